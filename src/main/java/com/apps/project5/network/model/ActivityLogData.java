/*
 * data is a bare list of rows, and Gson fills each string field by name, leaving absent ones null.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Login and password-change log rows. */
public class ActivityLogData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String uname;
        public String edt;
        public String ip;
        public String bdetail;
    }
}
