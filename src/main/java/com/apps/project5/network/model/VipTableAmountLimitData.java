package com.apps.project5.network.model;

import java.util.List;

/** The minimum balance (l) each table (t) asks for. */
public class VipTableAmountLimitData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String t;
        public String l;
    }
}
