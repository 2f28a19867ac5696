// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (renamed): below Android 12 the fields are set
// directly.
package t1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Unlike androidx.core, the constructor ignores its argument and build() returns a framework
 * ContentInfo, not a ContentInfoCompat.
 */
public class ClipBuilderCompat implements ClipBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    public ClipBuilderCompat(int kind) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
