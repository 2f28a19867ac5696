// Stand-in for Play services' Preconditions: checkNotNull.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
