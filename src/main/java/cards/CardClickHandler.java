package cards;

import android.view.View;

/** A tap on a card of the card-suit grid, tagged with its card. */
public interface CardClickHandler extends View.OnClickListener {
}
