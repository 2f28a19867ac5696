package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The casino game screen (ui.fragments.CasinoGameFragment) as ResultObserver's kind 15 sees it. */
public interface HomeFragment {
    FragmentActivity g0();

    View getProgressView();
}
