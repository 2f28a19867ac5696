package com.apps.project5.network.model.dcasino;

import com.apps.project5.network.model.BaseResponse;

/** KBC book rows; bhav 1, 2 and 3 are the three quit choices. */
public class KBCBookData extends BaseResponse {
    public java.util.List<Data> data;

    public static class Data {
        public int bhav;
    }
}
