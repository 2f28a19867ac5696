package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

/** The Teen Patti 20-20 screen's binding: its views, and the round's values that the observer binds (dirty bits 256 cards, 16 subMarkets, 64 gameData, 2 gameName). */
public class TeenPattiBindingImpl extends f {
    public List<String> cards;
    public List<TeenPatti20Data.Data.Sub> subMarkets;
    public TeenPatti20Data gameData;
    public String gameName;
    public List<?> fancyList;
    public View overlayView, leftInfoView, rightInfoView, remarkLayout;
    public TextView remarkText, gameNameText;
    public ImageView bookImage;

    public TeenPattiBindingImpl(View root) {
        super(0, root, null);
    }

    public void setFancyList(List<?> fancyList) {
        this.fancyList = fancyList;
    }

    @Override
    protected void executeBindings() {
        if ((dirtyFlags & 2L) != 0 && gameNameText != null) gameNameText.setText(gameName);
        dirtyFlags = 0;
    }
}
