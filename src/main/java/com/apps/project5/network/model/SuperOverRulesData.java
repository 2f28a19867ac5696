package com.apps.project5.network.model;

/** Super Over rules: the run each card is worth. */
public class SuperOverRulesData extends BaseResponse {
    public java.util.ArrayList<Data> data;

    public static class Data {
        public String sCard;
        public String sBall;
    }
}
