/*
 * Builds a Worli betting screen in code and fills its market list from the server. inflateView
 * stacks the market list, a numeric stake field and a five-column grid of the subclass's numbers;
 * initViews clears the stake, subscribes to market changes and fetches the markets on a background
 * thread. The first market starts picked, and each market change replaces currentBet with a
 * WorliBet for the adapter's selected market. A tap on a number goes to ClickDispatcher with the
 * subclass's kind, this fragment and the number's payload, and betCallback toasts the server's
 * answer.
 */
package bets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.dcasino.Worli3MarketData;

import java.util.ArrayList;
import java.util.Observable;
import java.util.function.Consumer;

import app.base.BaseFragment;
import app.bus.EventDispatcher;
import app.chat.ui.BetSelection;
import app.events.MarketTypeChangedEvent;
import app.ui.adapter.MarketListAdapter;
import app.ui.click.ClickDispatcher;

/**
 * A Worli bet screen: the server's markets (a tap picks one), the stake, and the numbers; a tap on a number
 * bets the stake on it in the picked market through ClickDispatcher's kind for the screen.
 */
public abstract class WorliBetFragment extends BaseFragment {
    public final BetService betService = new BetService();
    /**
     * Null until the markets arrive; a market change replaces it, so b and nat set on the previous
     * bet do not carry over.
     */
    public WorliBet currentBet;
    public RecyclerView marketList;
    /**
     * Only status 200 counts as placed; a null answer, as BetService hands back for a failed
     * request, shows the not-placed toast.
     */
    public final BetCallback betCallback = response -> Toast.makeText(appContext(), response != null && response.status == 200 ? R.string.bet_placed : R.string.bet_not_placed, Toast.LENGTH_SHORT).show();
    /**
     * Kept in a field so the same Consumer registered in initViews is the one unregistered in O.
     */
    private final Consumer<MarketTypeChangedEvent> marketChanged = event -> currentBet = new WorliBet(((MarketListAdapter) marketList.getAdapter()).selectedMarketId);

    /** The ClickDispatcher kind that bets on a number of this screen. */
    protected abstract int kind();

    /** The numbers of this screen, as shown. */
    protected abstract String[] numbers();

    /** What the number's tap hands on: the number, or its view. */
    protected Object payload(TextView number) {
        return number.getText().toString();
    }

    public Context appContext() {
        return h0();
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        marketList = new RecyclerView(context);
        marketList.setId(R.id.market_list);
        marketList.setLayoutManager(new LinearLayoutManager(context));
        EditText stake = new EditText(context);
        stake.setId(R.id.stake_input);
        stake.setInputType(InputType.TYPE_CLASS_NUMBER);
        stake.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Empty text sets the shared stake to 0 and "500" sets 500; digits beyond int
                // range make parseInt throw NumberFormatException.
                BetSelection.selectedAmount = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
            }
        });
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        for (String number : numbers()) {
            TextView view = new TextView(context);
            view.setText(number);
            view.setPadding(16, 16, 16, 16);
            // The payload is taken once here, after setText, so the default one is the number's
            // text, e.g. "45".
            view.setOnClickListener(new ClickDispatcher(kind(), this, payload(view)));
            grid.addView(view);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        layout.addView(marketList);
        layout.addView(stake);
        layout.addView(scroll);
        return layout;
    }

    @Override
    public void initViews(View view) {
        // The shared stake starts at 0, matching the empty stake field.
        BetSelection.selectedAmount = 0;
        EventDispatcher.getDefault().register(MarketTypeChangedEvent.class, marketChanged);
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        new Thread(() -> {
            try {
                Worli3MarketData markets = api.worliMarkets().execute().body();
                // An error answer (none, or a status other than 200) shows no markets.
                if (markets == null || markets.status != 200) return;
                // The request runs on its own thread and the adapter is set through view.post on
                // the main thread; the first market starts picked.
                view.post(() -> {
                    MarketListAdapter adapter = new MarketListAdapter(h0(), new ArrayList<>(markets.data));
                    adapter.selectedMarketId = markets.data.get(0).getMid();
                    currentBet = new WorliBet(adapter.selectedMarketId);
                    marketList.setAdapter(adapter);
                });
            } catch (Exception e) {
                // A failed request only prints its stack trace, leaving marketList without an
                // adapter and currentBet null.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void O() {
        // Unregistered before super.O() so the marketChanged registration made in initViews does
        // not outlive this call.
        EventDispatcher.getDefault().unregister(marketChanged);
        super.O();
    }
}
