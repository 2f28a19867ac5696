package app.dash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TeenPattiBindingImpl;

/** The Teen Patti 20-20 game screen that ResultObserver's kind 2 feeds: buttons, the polled round, the book and last results. */
public class DashBe11 extends Fragment {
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

        /** The next round is asked for a second after this one. */
        public void scheduleRefresh(Context context, TeenPatti20Data round) {
            handler.postDelayed(() -> fetchGameData(context, gameId), 1000);
        }
    }
}
