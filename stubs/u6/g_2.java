// Stand-in for Google Flexbox's FlexboxLayoutManager.LayoutParams (obfuscated): g is flexGrow.
package u6;

import android.view.ViewGroup;

import app.bridge2.ItemLayoutParams;

public class g_2 extends ItemLayoutParams {
    public float g;

    public g_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
