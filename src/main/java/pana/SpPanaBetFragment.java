package pana;

import android.widget.TextView;

import bets.WorliBetFragment;

/** SP Pana (single pana) bets: the panas with three different digits; the tap hands on the number's view. */
public class SpPanaBetFragment extends WorliBetFragment {
    @Override
    protected int kind() {
        return 8;
    }

    @Override
    protected String[] numbers() {
        return PanaBetFragment.panas(true);
    }

    @Override
    protected Object payload(TextView number) {
        return number;
    }
}
