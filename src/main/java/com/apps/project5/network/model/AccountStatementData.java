/*
 * Gson fills these rows by field name. It sets the private sBalance by reflection, which is then
 * read through getsBalance. amt is a boxed Double and stays null when omitted.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Account statement rows. */
public class AccountStatementData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<T2> t2;

        public static class T2 {
            public String edt;
            public Double amt;
            public String rem;
            private String sBalance;

            public String getsBalance() {
                return sBalance;
            }
        }
    }
}
