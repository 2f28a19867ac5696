package com.apps.project5.network.model;

import java.util.List;

/** Bet report rows (bets and results of a round). */
public class SBReportData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String tname;
        public String edt;
        public String rid;
        public Double amt;
        public float total;
    }
}
