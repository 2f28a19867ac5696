package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

import cards.CardClickHandler;

/** Binding of a card-suit row (layout card_suit_2): a card and its suit; a tap, tagged with the card, goes to the card handler. */
public abstract class CardSuitBinding extends ViewDataBinding {
    public final View root;
    protected final TextView cardText;
    protected CardClickHandler cardHandler;

    protected CardSuitBinding(View root) {
        super(0, root, null);
        this.root = root;
        cardText = root.findViewById(R.id.name);
    }

    public void setCardHandler(CardClickHandler cardHandler) {
        this.cardHandler = cardHandler;
        dirtyFlags |= 4;
        requestRebind();
    }
}
