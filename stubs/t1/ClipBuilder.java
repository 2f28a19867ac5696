// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (renamed).
package t1;

import android.net.Uri;
import android.os.Bundle;

public interface ClipBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
