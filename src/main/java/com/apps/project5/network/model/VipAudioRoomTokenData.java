package com.apps.project5.network.model;

/** Credentials to join a table's audio room. */
public class VipAudioRoomTokenData extends BaseResponse {
    public Data data;

    public static class Data {
        public String apiKey;
        public String token;
    }
}
