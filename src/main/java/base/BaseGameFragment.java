/*
 * Renames app.base.BaseFragment's hooks for table screens: the parent's inflateView, initViews and
 * getObservable calls are forwarded to onCreateView, onViewCreated and getLiveData.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Observable;

/** app.base.BaseFragment under the names the table screens use: onCreateView, onViewCreated, getLiveData. */
public abstract class BaseGameFragment extends app.base.BaseFragment {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    public abstract Observable getLiveData();

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void initViews(View view) {
        onViewCreated(view);
    }

    /** Shown until the screen's first round arrives. */
    public View getProgressView() {
        return Y.findViewById(com.apps.project5.R.id.game_progress);
    }

    /**
     * Final like the two other forwards, so a table screen supplies its Observable only through
     * getLiveData.
     */
    @Override
    public final Observable getObservable() {
        return getLiveData();
    }
}
