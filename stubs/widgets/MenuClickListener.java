// Stand-in for AppCompat Toolbar's OnMenuItemClickListener (renamed).
package widgets;

import android.view.MenuItem;

public interface MenuClickListener {
    boolean onMenuItemClick(MenuItem item);
}
