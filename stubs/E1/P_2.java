// Stand-in for the initial state of the same state machine (see N_2): b is its one instance.
package E1;

public final class P_2 extends N_2 {
    public static final P_2 b = new P_2();

    private P_2() {
        super(0);
    }
}
