// Stand-in for Wire's KotlinConstructorBuilder: the builder for a message class without its own.
package com.squareup.wire.internal;

import com.squareup.wire.Message;

public class KotlinConstructorBuilder extends Message.Builder<Object, Object> {
    public final Class<?> messageType;

    public KotlinConstructorBuilder(Class<?> messageType) {
        this.messageType = messageType;
    }
}
