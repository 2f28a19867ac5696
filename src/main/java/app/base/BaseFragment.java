package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Observable;

/**
 * Base of the game screens: a screen inflates its view in inflateView and sets it up in initViews, once the
 * view is in place. getObservable names the data source the screen follows, if any.
 */
public abstract class BaseFragment extends Fragment {

    public abstract Observable getObservable();

    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
    }
}
