// Stand-in for AndroidX DataBindingUtil (obfuscated): b inflates a layout and builds its binding through DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class c_2 {
    public static f b(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBinderMapperImpl.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
