// Stand-in for AndroidX AdapterListUpdateCallback: TargetBridge's list-update role over an adapter.
package androidx.recyclerview.widget;

import app.bridge2.TargetBridge;

public class AdapterListUpdateCallback extends TargetBridge {
    public AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        super(adapter);
    }
}
