package app.click;

import android.view.View;

/** A tap on a runner row's bet cell, tagged with its runner. */
public interface SubClickListener extends View.OnClickListener {
}
