// Stand-in for ElasticViews' ElasticImageView: a image view that shrinks and springs back when tapped, then calls its
// click listener.
package com.skydoves.elasticviews;

import app.callbacks.MultiLambda;
import elastic.ImageViewAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ElasticImageView extends ImageView {
    public int duration = 400;
    public float scale = 0.9f;
    public OnClickListener listener;

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> Elastic.tap(this, new MultiLambda(19, new ImageViewAnimator(this))));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
