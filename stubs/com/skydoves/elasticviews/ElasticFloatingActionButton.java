// Stand-in for ElasticViews' ElasticFloatingActionButton: a floating action button that shrinks and springs back when tapped, then calls its
// click listener.
package com.skydoves.elasticviews;

import app.callbacks.MultiLambda;
import elastic.FabAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ElasticFloatingActionButton extends ImageButton {
    public int duration = 400;
    public float scale = 0.9f;
    public OnClickListener listener;

    public ElasticFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> Elastic.tap(this, new MultiLambda(18, new FabAnimator(this))));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
