/*
 * data.t1 holds entries whose detail lists describe form fields by label and input type;
 * SubmitAddNewWithdrawData sends label and type back with the filled value.
 */
package com.apps.project5.network.model.payment.old.manual_withdraw;

import com.apps.project5.network.model.BaseResponse;

import java.util.List;

/** The fields a withdraw method asks for. */
public class AddNewWithdrawFormData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<T1> t1;

        public static class T1 {
            public List<Detail> detail;

            public static class Detail {
                public String label;
                public String type;
            }
        }
    }
}
