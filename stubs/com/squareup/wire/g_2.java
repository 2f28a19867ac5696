// Stand-in for Wire's KotlinConstructorBuilder (obfuscated): the builder for a message class without its own.
package com.squareup.wire;

public class g_2 extends j<Object, Object> {
    public final Class<?> messageType;

    public g_2(Class<?> messageType) {
        this.messageType = messageType;
    }
}
