// Stand-in for an obfuscated error sink (unknown library): A0 records an error's message and code.
package Oa;

public class M0_2 {
    public String message;
    public int code;

    public static void A0(M0_2 sink, String message, int code) {
        sink.message = message;
        sink.code = code;
    }
}
