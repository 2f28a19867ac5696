/*
 * Abstract casino_results row binding; callers give each row its result datum and a
 * CasinoActionListener through two setters that subclasses implement.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.CasinoResultsListData;

import casino.CasinoActionListener;

/** Binding of layout casino_results. */
public abstract class CasinoResultsBinding extends androidx.databinding.ViewDataBinding {
    protected CasinoResultsBinding(View root) {
        super(0, root, null);
    }

    public abstract void setDatum(CasinoResultsListData.Datum datum);

    public abstract void setActionListener(CasinoActionListener listener);
}
