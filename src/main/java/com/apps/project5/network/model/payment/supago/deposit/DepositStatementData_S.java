package com.apps.project5.network.model.payment.supago.deposit;

import com.apps.project5.network.model.BaseResponse;

import java.util.List;

/** Deposit statement rows with the support contacts and the deposit note; isExpanded is a row's open state on screen. */
public class DepositStatementData_S extends BaseResponse {
    public List<Data> data;
    public List<ContactItem> contacts;
    public String note;

    public static class Data {
        public boolean isExpanded;
        public String amount, date, utr, status;
    }
}
