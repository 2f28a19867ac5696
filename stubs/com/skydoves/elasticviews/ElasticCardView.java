// Stand-in for ElasticViews' ElasticCardView: a card that shrinks and springs back when tapped, then calls its
// click listener (s).
package com.skydoves.elasticviews;

import app.callbacks.MultiLambda;
import elastic.CardViewAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class ElasticCardView extends CardView {
    public int duration = 400;
    public float scale = 0.9f;
    public OnClickListener s;
    /** The elastic click callback, if one is set. */
    public Object t;

    public ElasticCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> Elastic.tap(this, new MultiLambda(17, new CardViewAnimator(this))));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        s = listener;
    }
}
