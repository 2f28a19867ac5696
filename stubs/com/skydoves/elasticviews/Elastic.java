// Part of the ElasticViews stand-in: the tap shared by the elastic widgets.
package com.skydoves.elasticviews;

import android.view.View;

import elastic.AnimationConfig;
import kotlin.jvm.functions.Function0;

final class Elastic {
    private Elastic() {
    }

    /** Shrinks the view and springs it back, then passes the tap to the listener, if any. */
    static void tap(View view, int duration, float scale, View.OnClickListener listener) {
        AnimationConfig animation = new AnimationConfig(view);
        animation.duration = duration;
        animation.scaleX = animation.scaleY = scale;
        animation.setEndListener((Function0<Object>) () -> {
            if (listener != null) listener.onClick(view);
            return null;
        });
        animation.doAction();
    }
}
