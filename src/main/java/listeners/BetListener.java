package listeners;

import android.view.View;

/** The bet handler that the betting rows' bindings hold: a tap on a bet cell, tagged with its runner. */
public interface BetListener extends View.OnClickListener {
}
