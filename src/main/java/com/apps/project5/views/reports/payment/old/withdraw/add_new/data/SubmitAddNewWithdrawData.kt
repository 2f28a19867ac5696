package com.apps.project5.views.reports.payment.old.withdraw.add_new.data

/** One filled withdraw-form field, as sent in the detail JSON. */
class SubmitAddNewWithdrawData(val label: String?, val value: String, val type: String?)
