package com.apps.project5.network.model;

/** Sport book detail of a statement entry. */
public class ASSportBookDetailData extends BaseResponse {
    public static class Data {
        public static class Url {
            public static class Detail {
                public String startDate;
            }
        }
    }
}
