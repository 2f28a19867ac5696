package app.dash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import app.base.BaseFragment;
import app.databinding.TeenPattiBindingImpl;
import app.observers.ResultObserver;

/**
 * The Teen Patti 20-20 game screen (table game_id) that ResultObserver's kind 2 feeds: it asks for the
 * stake buttons, then the observer has the round (polled) and the last results fetched and bound; a
 * tap on a last result shows its statement.
 */
public class DashBe11 extends BaseFragment {
    public View progressView;
    public final List<Object> buttonList = new ArrayList<>();
    public String gameId;
    public final ViewModel viewModel = new ViewModel();
    public TeenPattiBindingImpl binding;
    public boolean overlayHidden;
    public RecyclerView resultsRecycler;

    public class ViewModel extends viewmodels.BetListener {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void fetchGameData(Context context, String gameId) {
            post(api(context).gameData(gameId));
        }

        public void fetchLastResults(Context context, String gameId) {
            getLastResults(context, gameId);
        }

        /** The user's book on this round is asked now, the next round a second after. */
        public void scheduleRefresh(Context context, TeenPatti20Data round) {
            getCasinoBook(context, round);
            handler.postDelayed(() -> fetchGameData(context, gameId), 1000);
        }

        @Override
        public void release() {
            super.release();
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = new TeenPattiBindingImpl(inflater.inflate(R.layout.dash_teen_patti, container, false));
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        gameId = getArguments().getString("game_id");
        progressView = view.findViewById(R.id.dash_progress);
        resultsRecycler = view.findViewById(R.id.dash_results);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        viewModel.responseLiveData.d(A(), new ResultObserver(2, this));
        viewModel.getButtonList(h0(), gameId);
    }

    @Override
    public void P() {
        super.P();
        viewModel.release();
    }
}
