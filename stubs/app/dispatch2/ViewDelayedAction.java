// Stand-in for a renamed view runnable (kind 1: releases the view's pressed state after a tap's feedback).
package app.dispatch2;

import android.view.View;

public class ViewDelayedAction implements Runnable {
    final View view;
    final int kind;

    public ViewDelayedAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setPressed(false);
    }
}
