package com.apps.project5.network.model;

/** A bet slip row. */
public class BetSlipData {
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
