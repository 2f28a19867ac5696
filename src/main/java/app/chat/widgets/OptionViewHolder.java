package app.chat.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The three views stay null until OptionsAdapter.onCreateViewHolder assigns them after construction.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
	public RelativeLayout container;
	public AppCompatCheckBox checkBox;
	public TextView labelView;

	public OptionViewHolder(View itemView) {
		super(itemView);
	}
}
