/*
 * Touch listener whose behaviour depends on the mode given at construction: mode 0 consumes every
 * touch, and any other mode hides the soft keyboard and returns false so the view still handles
 * the touch.
 */
package app.chat.widgets;

import android.view.MotionEvent;
import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
	public final int mode;

	public HideKeyboardTouchListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (this.mode) {
			case 0: {
				// Mode 0 consumes the touch without touching the keyboard
				return true;
			}
			default:
				LiveChatUtil.hideKeyboard(view);
				return false;
		}
	}
}
