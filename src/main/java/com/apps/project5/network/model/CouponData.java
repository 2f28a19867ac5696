package com.apps.project5.network.model;

/** Coupons; a row is bound whole to its view. */
public class CouponData extends BaseResponse {
    public static class Data {
    }
}
