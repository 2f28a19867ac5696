// Stand-in for Wire's Message (obfuscated).
package com.squareup.wire;

public class l_2<M, B> {
}
