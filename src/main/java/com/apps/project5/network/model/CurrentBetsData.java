/*
 * rate and amount are primitives that default to 0 when absent; actionChecked, read through
 * getActionChecked, holds each row's checked state and starts false unless the JSON sets it.
 */
package com.apps.project5.network.model;

import java.util.List;

/** The user's unsettled bets. */
public class CurrentBetsData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public String nat;
        public String btype;
        public String pdt;
        public double urate;
        public double amt;
        public boolean actionChecked;

        public boolean getActionChecked() {
            return actionChecked;
        }
    }
}
