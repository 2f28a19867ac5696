package com.apps.project5.network.model;

/** Dabba game detail: the runners of the first and second level. */
public class AccountDabbaDetailData extends BaseResponse {
    public static class Data {
        public static class FirstEntry {
            public String pname;
            public String prun;
        }

        public static class SecondEntry extends FirstEntry {
        }
    }
}
