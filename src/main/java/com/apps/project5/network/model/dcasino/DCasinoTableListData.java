/*
 * Lobby response whose data.t1 lists the tables, each with a game id, name, image path, VIP flag
 * and an srno inherited from T1_2.
 */
package com.apps.project5.network.model.dcasino;

import com.apps.project5.network.model.BaseResponse;

import java.util.List;

/** The casino lobby's tables. */
public class DCasinoTableListData extends BaseResponse {
    public Data data;

    public static class Data {
        public List<T1> t1;

        public static class T1_2 {
            public Integer srno;
        }

        public static class T1 extends T1_2 {
            /**
             * MainActivity's onClick passes gmid and gname of a tapped table to table() as its
             * game_id and game_name.
             */
            public String gmid;
            public String gname;
            public String imgpath;
            public boolean isVipOpen;
            private int iPosition;

            public void setIPosition(int iPosition) {
                this.iPosition = iPosition;
            }
        }
    }
}
