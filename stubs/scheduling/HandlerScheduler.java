// Stand-in for kotlinx-coroutines-android's HandlerDispatcher (renamed): the Handler it posts on.
package scheduling;

import android.os.Handler;

public class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
