// Stand-in for ElasticImageView's tap animation block (renamed): the view whose duration and scale it applies.
package elastic;

import com.skydoves.elasticviews.ElasticImageView;

public class ImageViewAnimator {
    public final ElasticImageView view;

    public ImageViewAnimator(ElasticImageView view) {
        this.view = view;
    }
}
