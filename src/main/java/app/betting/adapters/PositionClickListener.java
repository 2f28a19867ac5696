package app.betting.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a flex cell (kind 1: FlexSubAdapter tells its handler) or on a tab (kind 2: TabAdapter selects it). */
public final class PositionClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter<?> adapter;
    private final int position;
    private final int kind;

    public PositionClickListener(RecyclerView.Adapter<?> adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FlexSubAdapter flex = (FlexSubAdapter) adapter;
            flex.lastIndex = position;
            flex.clickHandler.onItemClick(position);
        } else {
            ((TabAdapter) adapter).selectTab(position);
        }
    }
}
