// Stand-in for ElasticViews' ElasticLayout: a frame layout that shrinks and springs back when tapped, then calls its
// click listener.
package com.skydoves.elasticviews;

import app.callbacks.MultiLambda;
import elastic.LayoutAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ElasticLayout extends FrameLayout {
    public int duration = 400;
    public float scale = 0.9f;
    public OnClickListener listener;

    public ElasticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> Elastic.tap(this, new MultiLambda(20, new LayoutAnimator(this))));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
