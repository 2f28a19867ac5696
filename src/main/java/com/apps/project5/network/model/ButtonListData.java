package com.apps.project5.network.model;

import java.util.List;

/** The stake buttons of a table. T1, ButtonItem and T1_2 are the one button under the names the screens use. */
public class ButtonListData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<T1> t1;

        public static class T1_2 {
            public double buttonValue;
        }

        public static class ButtonItem extends T1_2 {
            public int selectedPosition;
        }

        public static class T1 extends ButtonItem {
        }
    }
}
