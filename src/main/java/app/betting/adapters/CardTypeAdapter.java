/*
 * Shows one row per KBCBookData.Data entry, binding each entry to its row and then styling the
 * row's type label from the entry's bhav code. onCreateViewHolder inflates the card_quit_item
 * layout into an ItemHolder, and onBindViewHolder casts that holder's binding back to set the data
 * and style typeText. Item ids equal positions, so an id follows the slot rather than the entry in
 * it.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.CardQuitItemBinding;
import app.statement.binding.CardQuitBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.KBCBookData;

import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

public final class CardTypeAdapter extends BaseAdapter {

    public final List < KBCBookData.Data> items;

    public CardTypeAdapter(List < KBCBookData.Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested while it is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemHolder h = (ItemHolder) holder;
        KBCBookData.Data entry = items.get(position);
        CardQuitBinding b = (CardQuitBinding) h.binding;
        b.setData(entry);

        // bhav 1, 2 and 3 each pick their own label text, background drawable and text color; for
        // any other value typeText keeps whatever the row last showed.
        if (entry.bhav == 1){
            h.binding.typeText.setText("4 Cards Quit");
            h.binding.typeText.setBackgroundResource(R.drawable.card_quit_left_bg);
            h.binding.typeText.setTextColor(h.binding.typeText.getContext().getResources()
                    .getColor(R.color.colorO));
        }
        else if (entry.bhav == 2){
            h.binding.typeText.setText("50-50 Quit");
            h.binding.typeText.setBackgroundResource(R.drawable.card_quit_center_bg);
            h.binding.typeText.setTextColor(h.binding.typeText.getContext()
                    .getResources().getColor(R.color.colorLuck));
        }
        else if (entry.bhav == 3){
            h.binding.typeText.setText("5 Cards");
            h.binding.typeText.setBackgroundResource(R.drawable.card_quit_right_bg);
            h.binding.typeText.setTextColor(Color.parseColor("#115DBF"));
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardQuitItemBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.card_quit_item, parent, false
        );
        return new ItemHolder(b);
    }

}
