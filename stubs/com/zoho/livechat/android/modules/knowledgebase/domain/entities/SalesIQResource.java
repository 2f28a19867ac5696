// Stand-in for Zoho SalesIQ's knowledge-base resource entity.
package com.zoho.livechat.android.modules.knowledgebase.domain.entities;

public class SalesIQResource {
    public static class Data {
        public String id, title;
        public Language language;
        public Stats stats;
    }

    public static class Language {
        public String code;
    }

    public static class Stats {
        public Integer liked, disliked;
    }
}
