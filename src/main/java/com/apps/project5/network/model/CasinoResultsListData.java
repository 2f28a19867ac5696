/*
 * Gson maps each row by field name; setcType lets a caller replace cType after parsing,
 * overwriting what the server sent.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Casino result rows of a day. */
public class CasinoResultsListData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String mid;
        public String win;
        public String cType;

        public void setcType(String cType) {
            this.cType = cType;
        }
    }
}
