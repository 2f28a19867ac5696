package com.apps.project5.network.model;

/** The user's balance and exposure. */
public class UserData extends BaseResponse {
    public Data data;

    public static class Data {
        public String bal;
        public String exp;
    }
}
