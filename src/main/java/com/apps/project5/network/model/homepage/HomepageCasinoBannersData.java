package com.apps.project5.network.model.homepage;

import com.apps.project5.network.model.BaseResponse;

/** Home page casino banners; a, b, c, d and e order the banner lists by sno. */
public class HomepageCasinoBannersData extends BaseResponse {
    public static class Data {
        public static int a(Common x, Common y) {
            return x.sno.compareTo(y.sno);
        }

        public static int b(Common x, Common y) {
            return a(x, y);
        }

        public static int c(Common x, Common y) {
            return a(x, y);
        }

        public static int d(Common x, Common y) {
            return a(x, y);
        }

        public static int e(Common x, Common y) {
            return a(x, y);
        }

        public static class Common {
            public Integer sno;
        }
    }
}
