// Stand-in for AndroidX RecyclerView.OnScrollListener (renamed): the state callback drops the RecyclerView argument.
package app.bridge2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    public void onScrollStateChanged(int newState) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onScrollStateChanged(newState);
    }
}
