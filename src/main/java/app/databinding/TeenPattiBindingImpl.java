/*
 * Holds the Teen Patti screen's views, each looked up by id once in the constructor, and the round
 * values a caller assigns and marks dirty. executeBindings writes only the fields whose bit is set
 * and then clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

/** The Teen Patti 20-20 screen's binding (layout dash_teen_patti): its views, and the round's values that the observer binds (dirty bits 256 cards, 16 subMarkets, 64 gameData, 2 gameName). */
public class TeenPattiBindingImpl extends ViewDataBinding {
    /**
     * When bit 256 is set this must be non-null, because String.join throws on a null list.
     */
    public List<String> cards;
    public List<TeenPatti20Data.Data.Sub> subMarkets;
    public TeenPatti20Data gameData;
    public String gameName;
    public List<?> fancyList;
    public final View overlayView, leftInfoView, rightInfoView, remarkLayout;
    public final TextView remarkText, gameNameText, cardsText, marketsText;
    public final ImageView bookImage;

    public TeenPattiBindingImpl(View root) {
        super(0, root, null);
        overlayView = root.findViewById(R.id.dash_overlay);
        leftInfoView = root.findViewById(R.id.dash_round);
        rightInfoView = root.findViewById(R.id.dash_timer);
        remarkLayout = root.findViewById(R.id.dash_remark);
        remarkText = root.findViewById(R.id.dash_remark_text);
        gameNameText = root.findViewById(R.id.dash_game_name);
        cardsText = root.findViewById(R.id.dash_cards);
        marketsText = root.findViewById(R.id.dash_markets);
        bookImage = root.findViewById(R.id.dash_book);
    }

    public void setFancyList(List<?> fancyList) {
        this.fancyList = fancyList;
    }

    @Override
    protected void executeBindings() {
        if ((dirtyFlags & 2L) != 0) gameNameText.setText(gameName);
        // For example, cards A and K become "A  K", joined with two spaces.
        if ((dirtyFlags & 256L) != 0) cardsText.setText(String.join("  ", cards));
        if ((dirtyFlags & 16L) != 0) {
            StringBuilder markets = new StringBuilder();
            for (TeenPatti20Data.Data.Sub sub : subMarkets) {
                // Each market is one line: its nat, two spaces, then getB() when gstatus is
                // exactly OPEN, otherwise the status text itself. The "OPEN".equals form does not
                // throw on a null status.
                markets.append(sub.nat).append("  ").append("OPEN".equals(sub.gstatus) ? sub.getB() : sub.gstatus).append('\n');
            }
            // The trim drops the newline after the last row, and an empty list leaves the text
            // empty.
            marketsText.setText(markets.toString().trim());
        }
        // Every bit is reset, including ones not checked above, so a value must be marked dirty
        // again to be rewritten.
        dirtyFlags = 0;
    }
}
