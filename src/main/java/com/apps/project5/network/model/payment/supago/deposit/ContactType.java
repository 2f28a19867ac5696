/*
 * Three kinds a deposit ContactItem's type can take: two messaging apps and UNKNOWN.
 */
package com.apps.project5.network.model.payment.supago.deposit;

public enum ContactType {
    WHATSAPP, TELEGRAM, UNKNOWN
}
