// Stand-in for kotlin-reflect's annotation and constant loader (obfuscated).
package com.google.crypto.tink.internal;

public class p_2 {
}
