// Stand-in for kotlin.text.StringsKt (obfuscated): k = replace(char, char).
package kotlin.text;

public final class w_2 {
    public static String k(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }
}
