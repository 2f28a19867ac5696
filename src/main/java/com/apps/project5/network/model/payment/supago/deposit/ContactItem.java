package com.apps.project5.network.model.payment.supago.deposit;

/** A deposit support contact: its kind and link. */
public class ContactItem {
    public ContactType type;
    public String value;
}
