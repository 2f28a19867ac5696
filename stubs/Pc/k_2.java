// Stand-in for an obfuscated string helper: k appends two parts and returns the text.
package Pc;

public final class k_2 {
    public static String k(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
