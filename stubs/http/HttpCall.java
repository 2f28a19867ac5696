// Stand-in for Retrofit's ExecutorCallbackCall, a retrofit2.Call (renamed): the call it delivers for (transmitter).
package http;

import retrofit2.Call;

public class HttpCall {
    public final Call<?> transmitter;

    public HttpCall(Call<?> transmitter) {
        this.transmitter = transmitter;
    }
}
