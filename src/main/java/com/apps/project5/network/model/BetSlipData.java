package com.apps.project5.network.model;

/** The user's bet slip on a table: a row a nation, with its amount and profit. */
public class BetSlipData {
    public java.util.ArrayList<Data> data;

    public static class Data {
        private String nation;
        private String amount;
        private String profit;

        public String getNation() {
            return nation;
        }

        public String getAmount() {
            return amount;
        }

        public String getProfit() {
            return profit;
        }
    }
}
