package binding;

import android.view.View;

import java.util.List;

/** Row position n shows card n with the suit at n modulo the four suits. */
public class CardSuitBindingImpl extends CardSuitBinding {
    public List items;
    public List suits;
    public Integer position;
    public List extras;

    public CardSuitBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        Object card = items.get(position);
        cardText.setText(suits.get(position % suits.size()) + " " + card);
        cardText.setTag(card);
        cardText.setOnClickListener(cardHandler);
    }
}
