package com.apps.project5.network.model;

import java.util.List;

/** The book of a fancy market: the amount won or lost at each run. */
public class FancyBookData extends BaseResponse {
    public List<Datum> data;
    public boolean isLineMarket;

    public static class Datum {
        public int run;
        public double amt;
    }
}
