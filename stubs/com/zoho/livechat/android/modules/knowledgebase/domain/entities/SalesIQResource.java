// Stand-in for Zoho SalesIQ's knowledge-base resource entity.
package com.zoho.livechat.android.modules.knowledgebase.domain.entities;

public class SalesIQResource {
    public static class Data {
        public String id, title;
    }
}
