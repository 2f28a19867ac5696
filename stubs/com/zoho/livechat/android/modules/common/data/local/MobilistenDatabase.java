// Stand-in for Zoho SalesIQ's Room database: open until closed.
package com.zoho.livechat.android.modules.common.data.local;

public class MobilistenDatabase {
    public boolean open = true;

    // close
    public void d() {
        open = false;
    }
}
