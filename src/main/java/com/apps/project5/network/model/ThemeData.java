package com.apps.project5.network.model;

/** The stored theme settings: where the app's images are served from. */
public class ThemeData extends BaseResponse {
    public Data data;

    public static class Data {
        public String apkAssetsUrl;
        public String bucket_url;
    }
}
