/*
 * Declares the data-binding base for a tabbed pager screen, holding a next button, container, tab
 * strip, title, view pager and two icons. The constructor receives each view once and stores it in
 * a final field, while the view model stays assignable afterwards.
 */
package app.statement.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skydoves.elasticviews.ElasticButton;

import viewmodel.PagerViewModel;

public abstract class TabbedPagerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Not final, unlike the view fields, so the model can be attached or replaced after
     * construction.
     */
    public PagerViewModel viewModel;

    public final ElasticButton nextButton;
    public final LinearLayout container;
    public final TabLayout tabs;
    public final TextView titleText;
    public final ViewPager pager;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public TabbedPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              ElasticButton nextButton,
                              LinearLayout container,
                              TabLayout tabs,
                              TextView titleText,
                              ViewPager pager,
                              ImageView leftIcon,
                              ImageView rightIcon){
        // Passes zero as the local field count, with the root view and binding component forwarded
        // unchanged.
        super(0, root, bindingComponent);

        this.nextButton = nextButton;
        this.container = container;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
