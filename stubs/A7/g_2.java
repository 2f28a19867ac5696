// Stand-in for an obfuscated Dagger factory (unknown library): the variant and the provider it reads.
package A7;

public class g_2 {
    public final int kind;
    public final Object provider;

    public g_2(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
