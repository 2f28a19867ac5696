package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BaseResponse;

import java.util.Observable;

import retrofit2.Call;

/** A screen of rows in a vertical layout, filled from the server: load asks it off the main thread, and what load returns shows the answers on it. */
public abstract class ServerFragment extends BaseFragment {
    protected LinearLayout layout;

    /** Asks the server (off the main thread); the returned step shows the answers (on the main thread). */
    protected abstract Runnable load(ApiService api) throws Exception;

    /** An error answer: none, or one whose status isn't 200. The screen shows no rows. */
    private static final class ErrorAnswer extends Exception {
    }

    /** The answer to call, when its status is 200. */
    protected static <T extends BaseResponse> T answer(Call<T> call) throws Exception {
        T answer = call.execute().body();
        if (answer == null || answer.status != 200) throw new ErrorAnswer();
        return answer;
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void initViews(View view) {
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        new Thread(() -> {
            try {
                view.post(load(api));
            } catch (ErrorAnswer e) {
                // No rows.
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
