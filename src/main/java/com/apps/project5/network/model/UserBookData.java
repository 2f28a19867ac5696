package com.apps.project5.network.model;

/** The stored user book; status 300 means the book is closed. */
public class UserBookData extends BaseResponse {
    public Data data;

    public static class Data {
        public Object bfbet;
    }
}
