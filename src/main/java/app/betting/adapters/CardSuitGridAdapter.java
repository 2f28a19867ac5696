/*
 * Drives a RecyclerView grid of card-suit rows built from R.layout.card_suit_2. Every row gets the
 * same items and extras lists and a fixed four-name suits list, plus its own position, so rows
 * differ only by position. onCreateViewHolder creates the CardSuitBinding and stores it on a
 * CardsViewHolder. onBindViewHolder writes each value into the generated binding with its dirty
 * bit, then passes the click handler through the binding's setter.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import binding.CardSuitBinding;
import binding.CardSuitBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cards.CardClickHandler;
import app.bridge2.BaseViewHolder;
import recycler.RecyclerAdapter;
import com.apps.project5.R;

public final class CardSuitGridAdapter extends RecyclerAdapter {
    public final CardClickHandler clickHandler;
    public final List extras;
    public final List items;
    public final List suits;

    public CardSuitGridAdapter(ArrayList items, ArrayList extras, CardClickHandler cardClickHandler) {
        this.items = items;
        this.extras = extras;
        this.clickHandler = cardClickHandler;
        // Built once per adapter with Arrays.asList, so the list is fixed-size and shared by every
        // row in this order.
        this.suits = Arrays.asList("ace", "heart", "club", "diamond");
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // Shows four fewer rows than items has entries, and none for four or fewer. For example,
        // 13 items give 9 rows.
        return list == null ? 0 : Math.max(0, list.size() - 4);
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the row count does not shift.
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        CardsViewHolder cardsViewHolder = (CardsViewHolder) baseViewHolder;
        // each value is stored on the binding, marked dirty and rebound
        CardSuitBindingImpl bindingImpl = (CardSuitBindingImpl) cardsViewHolder.binding;
        // Every row receives the whole items and extras lists rather than a single entry; only the
        // position value differs between rows.
        bindingImpl.items = this.items;
        synchronized (bindingImpl) {
            // The bits 1, 0x10, 2 and 8 used in this method mark items, suits, position and extras
            // as changed.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.suits = this.suits;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.position = Integer.valueOf(position);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.extras = this.extras;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        cardsViewHolder.binding.setCardHandler(this.clickHandler);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CardSuitBinding cardSuitBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.card_suit_2, viewGroup, false);
        CardsViewHolder cardsViewHolder = new CardsViewHolder(cardSuitBinding.root);
        // The binding is attached after construction, so the holder's field is non-null only once
        // this method has returned it.
        cardsViewHolder.binding = cardSuitBinding;
        return cardsViewHolder;
    }
}
