package com.apps.project5.network.model.payment.supago.deposit;

import com.apps.project5.network.model.BaseResponse;

/** Deposit statement rows; isExpanded is the row's open state on screen. */
public class DepositStatementData_S extends BaseResponse {
    public static class Data {
        public boolean isExpanded;
    }
}
