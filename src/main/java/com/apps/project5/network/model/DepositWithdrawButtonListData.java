package com.apps.project5.network.model;

/** Quick-amount buttons of the deposit and withdraw forms. */
public class DepositWithdrawButtonListData extends BaseResponse {
    public java.util.List<Data.T1> data;

    public static class Data {
        public static class T1 {
            public int buttonval;
        }
    }
}
