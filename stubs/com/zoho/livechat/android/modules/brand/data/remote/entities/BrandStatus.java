// Stand-in for Zoho SalesIQ's brand status entity: its departments as the server sends them.
package com.zoho.livechat.android.modules.brand.data.remote.entities;

import java.util.List;

public class BrandStatus {
    public static class Component {
        public static class Department {
            public String id, name, displayName;
            public Boolean online, engaged;
            public List<String> operators;
        }
    }
}
