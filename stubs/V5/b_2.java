// Stand-in for Glide's ResourceLoader (renamed): loads a resource id through the loader for its Uri.
package V5;

import android.content.res.Resources;

public class b_2 implements t_2 {
    public final Resources resources;
    public final t_2 uriLoader;

    public b_2(Resources resources, t_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
