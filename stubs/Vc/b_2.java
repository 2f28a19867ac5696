// Stand-in for RxAndroid's AndroidSchedulers.mainThread() (obfuscated): runs work on the main looper.
package Vc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b_2 {
    public static Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
