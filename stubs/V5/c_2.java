// Stand-in for an R8-merged Glide model loader (renamed): the variant it plays and the helper it works with.
package V5;

import com.bumptech.glide.load.model.ModelLoader;

public class c_2 implements ModelLoader {
    public final int kind;
    public final C_2 helper;

    public c_2(int kind, C_2 helper) {
        this.kind = kind;
        this.helper = helper;
    }
}
