// Stand-in for Zoho SalesIQ's image loader (also named imaging/chat.images/app.chat.images in the files): loads a URL into a view through Glide.
package images;

import android.widget.ImageView;

import com.bumptech.glide.b_2;

public class ImageLoader {
    public static void load(ImageView view, String url) {
        b_2.d(view.getContext()).v(url).O(view);
    }

    public static void loadImage(ImageView view, String url, Float radius) {
        loadRounded(view, url, radius);
    }

    public static void load(ImageView view, String url, float radius) {
        loadRounded(view, url, radius);
    }

    public static void loadRoundedImage(ImageView view, String url, float radius) {
        loadRounded(view, url, radius);
    }

    public static void loadRounded(ImageView view, String url, float radius) {
        view.setClipToOutline(true);
        load(view, url);
    }
}
