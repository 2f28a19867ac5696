// Stand-in for an R8-merged Glide model-loader helper (renamed): the variant (kind) it plays.
package V5;

public class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
