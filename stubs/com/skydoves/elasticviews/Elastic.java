// Part of the ElasticViews stand-in: the tap shared by the elastic widgets.
package com.skydoves.elasticviews;

import android.view.View;

import elastic.AnimationConfig;
import kotlin.jvm.functions.Function1;

final class Elastic {
    private Elastic() {
    }

    /**
     * Shrinks the view and springs it back as its config block (app.callbacks.MultiLambda kinds 16 to 20) sets the
     * animation up; the block's end listener then passes the tap on.
     */
    static void tap(View view, Function1<Object, ?> config) {
        AnimationConfig animation = new AnimationConfig(view);
        config.invoke(animation);
        animation.doAction();
    }
}
