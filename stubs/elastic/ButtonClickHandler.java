// Stand-in for ElasticButton's click handler (renamed): the view whose listeners a finished tap calls.
package elastic;

import com.skydoves.elasticviews.ElasticButton;

public class ButtonClickHandler {
    public final ElasticButton view;

    public ButtonClickHandler(ElasticButton view) {
        this.view = view;
    }
}
