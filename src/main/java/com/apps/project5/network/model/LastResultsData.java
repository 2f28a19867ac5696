package com.apps.project5.network.model;

import java.util.List;

/** A table's last round results; Re, Result and LastResult are one result row under the names the screens use. */
public class LastResultsData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<LastResult> res;
        public Res1 res1;
        public String sGameId;

        public static class Res1 {
            public String cname;
        }

        public static class Result {
            public String mid;
            public String win;
        }

        public static class LastResult extends Result {
        }

        public static class Re extends LastResult {
            public Re(String mid, String win) {
                this.mid = mid;
                this.win = win;
            }
        }
    }
}
