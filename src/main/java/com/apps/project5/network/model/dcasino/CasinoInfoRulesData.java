package com.apps.project5.network.model.dcasino;

import com.apps.project5.network.model.BaseResponse;

/** A casino table's info rules. */
public class CasinoInfoRulesData extends BaseResponse {
    public static class Datum {
        public Integer sno;
    }
}
