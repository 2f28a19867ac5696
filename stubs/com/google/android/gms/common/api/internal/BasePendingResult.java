// Stand-in for Play services' BasePendingResult: i the result-callback reference, G = forceFailureUnlessReady.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BasePendingResult<R> {
    public final AtomicReference<Object> i = new AtomicReference<>();
    public boolean failed;

    public void G() {
        failed = true;
    }
}
