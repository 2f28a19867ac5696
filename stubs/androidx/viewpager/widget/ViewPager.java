// Stand-in for AndroidX ViewPager: shows one of its child pages at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows only the child at the clamped current index and hides the rest; smoothScroll is ignored,
 * unlike ViewPager, which can animate.
 */
public class ViewPager extends FrameLayout {
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setCurrentItem(currentItem, false);
    }
}
