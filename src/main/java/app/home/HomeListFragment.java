package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The casino table screen (ui.fragments.CasinoTableFragment) as ResultObserver's kind 16 sees it. */
public interface HomeListFragment {
    FragmentActivity g0();

    View getProgressView();
}
