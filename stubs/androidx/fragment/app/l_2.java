// Stand-in for AndroidX DialogFragment (obfuscated name): a fragment shown in its own android.app.Dialog.
// B0 is the dialog, x0 (field) showsDialog, x0(manager, tag) show.
package androidx.fragment.app;

import app.core.SwitchingDelegate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class l_2 extends Fragment {
    public Dialog B0;
    public boolean x0 = true;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void x0(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commitInternal(false);
    }

    public void show(FragmentManager manager, String tag) {
        x0(manager, tag);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (dismissed) return;
        dismissed = true;
        if (B0 != null && !fromOnDismiss) B0.dismiss();
        if (manager != null) manager.remove(this);
    }

    /** getLayoutInflater: a dialog fragment makes its dialog here and inflates in the dialog's context. */
    @Override
    public LayoutInflater u() {
        if (!x0) return super.u();
        if (B0 == null) {
            B0 = onCreateDialog(null);
            B0.setOnDismissListener(dialog -> dismissInternal(true, true, false));
        }
        return LayoutInflater.from(B0.getContext());
    }

    @Override
    void attachView(View view) {
        if (!x0) {
            super.attachView(view);
            return;
        }
        // The view-owner observer role of SwitchingDelegate puts the view in the dialog.
        new SwitchingDelegate(0, this).onChanged(A());
    }

    @Override
    void create() {
        x0 = containerId == 0;
        super.create();
    }

    @Override
    void start() {
        super.start();
        if (B0 != null) B0.show();
    }

    @Override
    void stop() {
        if (B0 != null) B0.hide();
        super.stop();
    }

    @Override
    void destroy() {
        if (B0 != null) {
            dismissed = true;
            B0.dismiss();
            B0 = null;
        }
        super.destroy();
    }
}
