// Stand-in for Retrofit's Call (renamed): enqueue only.
package app.rest;

import app.callbacks.CallbackTask;

public interface QueuedCall {
    void enqueue(CallbackTask callback);
}
