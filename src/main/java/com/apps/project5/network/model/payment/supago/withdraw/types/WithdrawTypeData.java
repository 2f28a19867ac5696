package com.apps.project5.network.model.payment.supago.withdraw.types;

/** One key and value of a withdraw method's details. */
public class WithdrawTypeData {
    public String key;
    public String value;
}
