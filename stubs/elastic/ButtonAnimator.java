// Stand-in for ElasticButton's tap animation block (renamed): the same object as its ButtonClickHandler.
package elastic;

import com.skydoves.elasticviews.ElasticButton;

public class ButtonAnimator extends ButtonClickHandler {
    public ButtonAnimator(ElasticButton view) {
        super(view);
    }
}
