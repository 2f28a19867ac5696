/*
 * Opens a MetaBottomSheet over the activity that hosts an input card. The message meta is
 * serialized to JSON and stored under the "data" key of a bundle given to the sheet. The sheet is
 * then added on top of android.R.id.content in a transaction placed on the back stack.
 */
package app.chat.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.core.MetaBottomSheet;
import json.GsonHolder;
import androidx.fragment.app.FragmentActivity;

public final class OpenMetaSheetRunnable implements Runnable {
    public final InputCardMessageHolder holder;

    public OpenMetaSheetRunnable(InputCardMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Context context = holder.submitButton.getContext();
        // The submit button's context is the activity that hosts the chat.
        FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        MetaBottomSheet bottomSheet = new MetaBottomSheet();
        bottomSheet.listener = new com.google.gson.internal.d_2(11, this);
        Bundle bundle = new Bundle();
        // The meta is serialized at run time, 200 ms after the tap, so it reflects the holder's
        // message at that moment.
        bundle.putString("data", GsonHolder.gson.toJson(holder.message.getMeta()));
        bottomSheet.k0(bundle);
        BackStackRecord fragmentTransaction = new BackStackRecord(supportFragmentManager);
        fragmentTransaction.doAddOp(android.R.id.content, bottomSheet, null, 1);
        // Adding the transaction to the back stack lets the back button remove the sheet.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitInternal(true);
    }
}
