package tables;

import android.view.View;

/** Takes a tap on a casino table card; the tapped view's tag is the table. */
public interface TableClickListener extends View.OnClickListener {
}
