// Stand-in for AndroidX DialogFragment: a fragment shown in its own android.app.Dialog (mDialog) while
// mShowsDialog is set, which it is unless the fragment was added to a container.
package androidx.fragment.app;

import app.core.SwitchingDelegate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    public Dialog mDialog;
    public boolean mShowsDialog = true;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commitInternal(false);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (dismissed) return;
        dismissed = true;
        if (mDialog != null && !fromOnDismiss) mDialog.dismiss();
        if (manager != null) manager.remove(this);
    }

    /** getLayoutInflater: a dialog fragment makes its dialog here and inflates in the dialog's context. */
    @Override
    public LayoutInflater u() {
        if (!mShowsDialog) return super.u();
        if (mDialog == null) {
            mDialog = onCreateDialog(null);
            mDialog.setOnDismissListener(dialog -> dismissInternal(true, true, false));
        }
        return LayoutInflater.from(mDialog.getContext());
    }

    @Override
    void attachView(View view) {
        if (!mShowsDialog) {
            super.attachView(view);
            return;
        }
        // The view-owner observer role of SwitchingDelegate puts the view in the dialog.
        new SwitchingDelegate(0, this).onChanged(A());
    }

    @Override
    void create() {
        mShowsDialog = containerId == 0;
        super.create();
    }

    @Override
    void start() {
        super.start();
        if (mDialog != null) mDialog.show();
    }

    @Override
    void stop() {
        if (mDialog != null) mDialog.hide();
        super.stop();
    }

    @Override
    void destroy() {
        if (mDialog != null) {
            dismissed = true;
            mDialog.dismiss();
            mDialog = null;
        }
        super.destroy();
    }
}
