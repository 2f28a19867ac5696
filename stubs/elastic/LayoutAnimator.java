// Stand-in for ElasticLayout's tap animation block (renamed): the view whose duration and scale it applies.
package elastic;

import com.skydoves.elasticviews.ElasticLayout;

public class LayoutAnimator {
    public final ElasticLayout view;

    public LayoutAnimator(ElasticLayout view) {
        this.view = view;
    }
}
