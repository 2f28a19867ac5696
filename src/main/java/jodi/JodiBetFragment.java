/*
 * Gives WorliBetFragment kind 6 and all hundred two-digit pairs.
 */
package jodi;

import bets.WorliBetFragment;

/** Jodi bets: the hundred pairs "0-0" to "9-9". */
public class JodiBetFragment extends WorliBetFragment {
    @Override
    protected int kind() {
        return 6;
    }

    @Override
    protected String[] numbers() {
        String[] numbers = new String[100];
        // i = 47 gives "4-7": the tens digit, a dash, then the ones digit.
        for (int i = 0; i < 100; i++) numbers[i] = i / 10 + "-" + i % 10;
        return numbers;
    }
}
