// Stand-in for engine.io's PollingXHR.Request (renamed): an event emitter holding the last response.
package app.transfer;

import app.net.NetResponse;

public abstract class RequestEmitter {
    public NetResponse response;

    public abstract void emit(String event, Object... args);

    public static void onSuccess(RequestEmitter request) {
        request.emit("success");
    }
}
