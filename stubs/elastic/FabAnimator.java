// Stand-in for ElasticFloatingActionButton's tap animation block (renamed): the view whose duration and scale it applies.
package elastic;

import com.skydoves.elasticviews.ElasticFloatingActionButton;

public class FabAnimator {
    public final ElasticFloatingActionButton view;

    public FabAnimator(ElasticFloatingActionButton view) {
        this.view = view;
    }
}
