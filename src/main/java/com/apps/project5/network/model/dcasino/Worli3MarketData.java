/*
 * Response listing Worli markets; each Data row keeps its id, name and ptime private behind
 * getters, while mtype stays a public field.
 */
package com.apps.project5.network.model.dcasino;

import com.apps.project5.network.model.BaseResponse;

import java.util.List;

/** Worli markets and their close times. */
public class Worli3MarketData extends BaseResponse {
    public List<Data> data;

    public static class Data {
        private long mid;
        private String mname;
        private String ptime;
        public String mtype;

        public long getMid() {
            return mid;
        }

        public String getMname() {
            return mname;
        }

        /**
         * ptime comes back as the raw string, with no parsing here.
         */
        public String getPtime() {
            return ptime;
        }
    }
}
