// Stand-in for Glide.with (obfuscated name): d(context) gives the requests for a context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static RequestManager d(Context context) {
        return new RequestManager();
    }
}
