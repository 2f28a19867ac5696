// Stand-in for an obfuscated state of the same state machine (see N_2).
package E1;

public class b_2 extends N_2 {
    public b_2(int a) {
        super(a);
    }
}
