/*
 * The rows sit three levels deep, under data.url.detail, and each one holds only its start date,
 * as a string.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Sport book detail of a statement entry. */
public class ASSportBookDetailData extends BaseResponse {
    public Data data;

    public static class Data {
        public Url url;

        public static class Url {
            public List<Detail> detail;

            public static class Detail {
                public String startDate;
            }
        }
    }
}
