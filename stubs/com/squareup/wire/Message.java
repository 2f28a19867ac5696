// Stand-in for Wire's Message, with its Builder: the builder a message is made with.
package com.squareup.wire;

public class Message<M, B> {
    public static class Builder<M, B> {
    }
}
