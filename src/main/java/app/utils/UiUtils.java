package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.apps.project5.network.model.TeenPatti20Data;

/** Small UI helpers of the game screens. */
public final class UiUtils {
    /** The loading dialog a screen shows while it waits. */
    public static Dialog loader;

    public static void hideLoader() {
        if (loader != null) loader.dismiss();
        loader = null;
    }

    /** The round id on the left, the seconds left for bets on the right. */
    public static void bindRound(Context context, TeenPatti20Data round, View left, View right) {
        ((TextView) left).setText("Round ID: " + round.data.mid);
        ((TextView) right).setText(String.valueOf(round.data.autotime));
    }

    /** A round badge of the given colour with the count in white. */
    public static Bitmap createCountBadge(int color, Activity activity, String count) {
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        Bitmap badge = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return badge;
    }
}
