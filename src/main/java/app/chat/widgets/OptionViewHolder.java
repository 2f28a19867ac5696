package app.chat.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.bridge2.l0_2;

/**
 * The three views stay null until OptionsAdapter.j assigns them after construction.
 */
public final class OptionViewHolder extends l0_2 {
	public RelativeLayout container;
	public AppCompatCheckBox checkBox;
	public TextView labelView;

	public OptionViewHolder(View itemView) {
		super(itemView);
	}
}
