// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (renamed): the framework's ContentInfo builder.
package t1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * build() returns the bare framework ContentInfo, where androidx.core wraps it in a
 * ContentInfoCompat.
 */
public class ClipBuilderApi31 implements ClipBuilder {
    private final ContentInfo.Builder builder;

    public ClipBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
