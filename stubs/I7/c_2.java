// Stand-in for an obfuscated Dagger factory over G6.b_2 (unknown library).
package I7;

public class c_2 {
    public final G6.b_2 source;

    public c_2(G6.b_2 source) {
        this.source = source;
    }
}
