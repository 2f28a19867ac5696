package com.apps.project5.network.model;

import java.util.ArrayList;
import java.util.List;

/** Dabba game detail: the runners of the first and second level. */
public class AccountDabbaDetailData extends BaseResponse {
    public Data data;

    public static class Data {
        /** The party rows, then the runners of the first and second level that an opened row shows. */
        public List<AccountStatementDetailData.Data.StatementEntry> party;
        public ArrayList<FirstEntry> first;
        public ArrayList<SecondEntry> second;

        public static class FirstEntry {
            public String pname;
            public String prun;
        }

        public static class SecondEntry extends FirstEntry {
        }
    }
}
