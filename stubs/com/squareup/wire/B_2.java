// Stand-in for an SDK holder (obfuscated) of a lazily opened data source, f.
package com.squareup.wire;

import kotlin.jvm.functions.Function0;

public class B_2 {
    public final app.dispatch2.LazyValue f;

    public B_2(Function0<?> source) {
        f = new app.dispatch2.LazyValue(source);
    }
}
