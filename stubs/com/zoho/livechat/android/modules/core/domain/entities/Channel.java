// Stand-in for Zoho SalesIQ's channel model: its departments.
package com.zoho.livechat.android.modules.core.domain.entities;

public class Channel {
    public static class Department {
        public String id, name;
        public Boolean online;

        public String getName() {
            return name;
        }

        public Boolean isOnline() {
            return online;
        }
    }
}
