package pana;

import java.util.ArrayList;
import java.util.List;

import bets.WorliBetFragment;

/** Pana bets: the three-digit numbers whose digits do not fall, "100" to "999". */
public class PanaBetFragment extends WorliBetFragment {
    @Override
    protected int kind() {
        return 7;
    }

    @Override
    protected String[] numbers() {
        return panas(false);
    }

    /** The panas from 100 up; single ones (digits all different) only when single is true. */
    static String[] panas(boolean single) {
        List<String> numbers = new ArrayList<>();
        for (int i = 100; i < 1000; i++) {
            int a = i / 100, b = i / 10 % 10, c = i % 10;
            if (a <= b && b <= c && (!single || a < b && b < c)) numbers.add(String.valueOf(i));
        }
        return numbers.toArray(new String[0]);
    }
}
