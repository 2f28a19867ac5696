package com.apps.project5.network.model;

/** The signed-in user: name, balance and exposure. */
public class UserData extends BaseResponse {
    public Data data;

    public static class Data {
        public String uname;
        public String bal;
        public String exp;
    }
}
