package com.apps.project5.network.model;

import java.util.List;

/** The user's book on a table: open bets, the fancy positions and each runner's profit or loss. */
public class CasinoBookData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<Bet> bet;
        public List<Fancy> fancy;
        /** The profit or loss on each runner, in runner order. */
        public java.util.ArrayList<Sportbet> sportbet;

        public static class Bet {
            public String btype;
            public String nat;
            public double urate;
            public double amt;
        }

        public static class Fancy {
            public Integer sid;
            public Integer subid;
            public Double amt;
        }

        public static class Sportbet {
            public double amt;
        }
    }
}
