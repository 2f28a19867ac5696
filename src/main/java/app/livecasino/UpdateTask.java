package app.livecasino;

import com.apps.project5.network.model.dcasino.DCasinoTableListData;

import app.observers.ResultScreen;

/** ResultObserver's update on the UI thread: kinds 0-3 a lobby's table list, any other kind a live list screen's results. */
public class UpdateTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object result;

    public UpdateTask(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind <= 3) ((LiveCasino_Fragment) target).showTables((DCasinoTableListData) result);
        else ((ResultScreen) target).show(result);
    }
}
