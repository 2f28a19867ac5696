// Stand-in for RxAndroid's AndroidSchedulers (renamed package): mainThread() runs work on the main looper.
package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
