// Stand-in for an obfuscated state of a StateFlow-held state machine (unknown library): a is its rank.
package E1;

public abstract class N_2 {
    public final int a;

    protected N_2(int a) {
        this.a = a;
    }
}
