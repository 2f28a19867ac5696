package binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

/** Row position n shows card n (a runner by its name) with the suit at n modulo the four suits. */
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
        cardText.setText(suits.get(position % suits.size()) + " " + (card instanceof TeenPatti20Data.Data.Sub ? ((TeenPatti20Data.Data.Sub) card).nat : card));
        cardText.setTag(card);
        cardText.setOnClickListener(cardHandler);
    }
}
