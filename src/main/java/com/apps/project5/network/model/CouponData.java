package com.apps.project5.network.model;

import java.util.List;

/** Coupons; a row is bound whole to its view. */
public class CouponData extends BaseResponse {
    public List<Data> data;

    public static class Data {
        public String code;
        public String title;
    }
}
