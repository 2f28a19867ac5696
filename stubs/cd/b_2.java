// Stand-in for an obfuscated pre-API-28 helper (unknown library) that SwitchingDelegate kind 5 holds.
package cd;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
