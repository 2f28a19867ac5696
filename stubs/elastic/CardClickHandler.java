// Stand-in for ElasticCardView's click handler (renamed): the view whose listeners a finished tap calls.
package elastic;

import com.skydoves.elasticviews.ElasticCardView;

public class CardClickHandler {
    public final ElasticCardView view;

    public CardClickHandler(ElasticCardView view) {
        this.view = view;
    }
}
