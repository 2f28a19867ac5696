// Stand-in for ElasticCardView's tap animation block (renamed): the same object as its CardClickHandler.
package elastic;

import com.skydoves.elasticviews.ElasticCardView;

public class CardViewAnimator extends CardClickHandler {
    public CardViewAnimator(ElasticCardView view) {
        super(view);
    }
}
