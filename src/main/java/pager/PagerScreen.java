package pager;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** A banner pager and its dots: the page to show and the dot that marks it. */
public class PagerScreen {
    public ViewPager viewPager;
    public Indicator pageIndicator;
    public int currentPage;

    public static class Indicator extends LinearLayout {
        public Indicator(Context context) {
            super(context);
        }

        public void select(int page) {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == page);
        }
    }
}
