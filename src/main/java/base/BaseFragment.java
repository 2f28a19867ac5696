/*
 * Renames app.base.BaseFragment's two view hooks for subclasses, which implement createView and
 * initView.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** app.base.BaseFragment under the names the Kotlin screens use: createView and initView. */
public abstract class BaseFragment extends app.base.BaseFragment {

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    /**
     * Final, so the parent's inflateView and initViews calls always reach createView and initView.
     */
    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    @Override
    public final void initViews(View view) {
        initView(view);
    }
}
