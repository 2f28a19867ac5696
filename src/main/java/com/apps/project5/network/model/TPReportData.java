/*
 * Each transaction row mixes types: most values are strings, amt is a nullable Double, and rate,
 * tip, total and tslot are primitives that default to zero when absent.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Third-party game transactions. */
public class TPReportData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String gname;
        public String gtype;
        public String mname;
        public String ttype;
        public String edt;
        public String rid;
        public String tid;
        public String refid;
        public String mval;
        public String winloss;
        public Double amt;
        public double rate;
        public float tip;
        public float total;
        public int tslot;
    }
}
