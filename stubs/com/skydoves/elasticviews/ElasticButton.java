// Stand-in for ElasticViews' ElasticButton: a button that shrinks and springs back when tapped, then calls its
// click listener (m).
package com.skydoves.elasticviews;

import app.callbacks.MultiLambda;
import elastic.ButtonAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ElasticButton extends Button {
    public int duration = 400;
    public float scale = 0.9f;
    public OnClickListener m;
    /** The elastic click callback, if one is set. */
    public Object o;

    public ElasticButton(Context context) {
        this(context, null);
    }

    public ElasticButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> Elastic.tap(this, new MultiLambda(16, new ButtonAnimator(this))));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        m = listener;
    }
}
