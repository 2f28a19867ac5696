package chips;

import listeners.ButtonClickListener;

/** Told when the picked stake chip changes. */
public interface ChipClickHandler extends ButtonClickListener {
}
