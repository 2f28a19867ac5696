package com.apps.project5.network.model;

import java.text.DecimalFormat;
import java.util.List;

/** A casino table's live round: its cards, remark and the bettable runners. */
public class TeenPatti20Data extends BaseResponse {
    public Data data;

    public static class Data {
        public String mid;
        public String bet;
        public String card;
        public String remark;
        /** Seconds left for bets in this round. */
        public Integer autotime;
        public List<Sub> sub;
        /** Andar Bahar's child bets, one per card rank. */
        public List<Child> child;

        public static class Sub {
            public Integer sid;
            public Integer sr;
            public String nat;
            public String subtype;
            public String gstatus;
            public Double b;
            public Double bs;
            public String marketId;
            public boolean tabStatus;

            public String getB() {
                return new DecimalFormat("#.##").format(b);
            }
        }

        public static class Child {
            public Double b;
            public Double l;
        }
    }
}
