// Stand-in for an obfuscated illegal-state error (unknown library).
package Bd;

public class p_2 extends IllegalStateException {
    public p_2(int kind) {
        super("Unexpected state");
    }
}
