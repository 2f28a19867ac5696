package com.apps.project5.network.model.dcasino;

import com.apps.project5.network.model.BaseResponse;

import java.util.List;

/** A casino table's rules: each rule block lists what each outcome pays. */
public class CasinoRulesData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public List<Child> child;

        public static class Child {
            public String nat;
            public String resval;
        }
    }
}
