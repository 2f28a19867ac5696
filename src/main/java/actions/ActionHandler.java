package actions;

import android.view.View;

/** A tap on a runner cell of an action row, tagged with its runner. */
public interface ActionHandler extends View.OnClickListener {
}
