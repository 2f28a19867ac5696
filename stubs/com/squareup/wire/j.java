// Stand-in for Wire's Message.Builder (obfuscated): the builder a message is made with.
package com.squareup.wire;

public class j<M, B> {
}
