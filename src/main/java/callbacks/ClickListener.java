package callbacks;

import android.view.View;

/** A tap on an outcome cell, tagged with its runner. */
public interface ClickListener extends View.OnClickListener {
}
