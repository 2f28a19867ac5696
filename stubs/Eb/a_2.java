// Stand-in for an obfuscated error with a message (Stream video ICE failure).
package Eb;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
