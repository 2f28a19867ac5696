/*
 * Rules nest three levels. Each section's slist holds entries named by etname, each entry holds
 * game types, and each game type holds its rule lines with a colour value. SList and GameTypeList
 * each keep a private iPosition, which a caller sets through its accessor. It starts at 0 after
 * parsing unless the JSON has that key.
 */
package com.apps.project5.network.model;

import java.util.List;

/** Game rules: sections, each with game types and their rule lines. */
public class RulesData extends BaseResponse {
    public List<Datum> data;

    public static class Datum {
        public List<SList> slist;

        public static class SList {
            public String etname;
            public List<GameTypeList> gametypelist;
            private int iPosition;

            public int getIPosition() {
                return iPosition;
            }

            public void setIPosition(int iPosition) {
                this.iPosition = iPosition;
            }

            public static class GameTypeList {
                public String gtype;
                public List<RuleList> rulelist;
                private int iPosition;

                public int getIPosition() {
                    return iPosition;
                }

                public void setIPosition(int iPosition) {
                    this.iPosition = iPosition;
                }

                public static class RuleList {
                    public String rule;
                    public String rcolor;
                }
            }
        }
    }
}
