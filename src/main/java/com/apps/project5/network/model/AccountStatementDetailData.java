/*
 * Gson maps data.t1 to the round's description and data.t2 to its bet rows. T2 extends
 * StatementEntry, so each bet row carries the shared entry fields plus its rate and card lists.
 * AccountDabbaDetailData reuses StatementEntry for its party rows.
 */
package com.apps.project5.network.model;

import java.util.List;

/** One statement entry's detail: the round (t1) and its bets (t2). */
public class AccountStatementDetailData extends BaseResponse {
    public Data data;

    public static class Data {
        public T1 t1;
        public List<T2> t2;

        public static class T1 {
            public String rdesc;
        }

        public static class StatementEntry {
            public String tname;
            public String conname;
            public String gsubname;
            public String nat;
            public String btype;
            public String pdt;
            public String ip;
            public int rank;
            public double point;
            public double upoint;
            public double apoint;
            public double urate;
            public double amt;
            public double bamt;
            public double winamt;
            public double maxwinloss;
            /**
             * Private and readable only through getWinLoss; Gson still fills it by reflection, and
             * it stays 0 when absent, like the other primitive fields.
             */
            private double winloss;
            public int position;

            public double getWinLoss() {
                return winloss;
            }

            /**
             * Gson also fills position if the JSON has that key, so a later setPosition call
             * overwrites the parsed value.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }

        public static class T2 extends StatementEntry {
            public Double bhav;
            public List<NatJson> natjson;

            public static class NatJson {
                public List<Card> c;

                public static class Card {
                    public String s;
                }
            }
        }

        /**
         * T1_2 has no fields of its own; only its nested Score carries data, as nullable Integers
         * that stay null when absent.
         */
        public static class T1_2 {
            public static class Score {
                public Integer ing;
                public Integer oc;
            }
        }
    }
}
