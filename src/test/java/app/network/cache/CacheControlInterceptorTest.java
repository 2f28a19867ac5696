package app.network.cache;

import static org.junit.Assert.assertEquals;

import app.bridge.HeadersUtil;
import util.CurrencyFormatter;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheControlInterceptorTest {

    /**
     * Interceptors run in the order they are added. The one under test therefore sees the request
     * first and the no-store response last, and its request changes are visible on
     * response.request().
     */
    private static Response call(Interceptor interceptor) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .header("Pragma", "no-cache").header("Cache-Control", "no-store")
                        .body(ResponseBody.create("{}", null)).build())
                .build();
        return client.newCall(new Request.Builder().url("http://127.0.0.1/casino").build()).execute();
    }

    @Test
    public void responsesAreCachedForAWeek() throws Exception {
        Response response = call(new CacheControlInterceptor());
        assertEquals(null, response.header("Pragma"));
        assertEquals("max-age=604800, only-if-cached", response.header("Cache-Control"));
    }

    @Test
    public void requestsCarryTheStreamClientHeader() throws Exception {
        Response response = call(new CacheControlInterceptor(new HeadersUtil()));
        assertEquals(HeadersUtil.streamClientHeader(), response.request().header("X-Stream-Client"));
    }

    @Test
    public void shortCachingKeepsResponsesForFiveSeconds() throws Exception {
        CurrencyFormatter.shortCache = true;
        // shortCache is static, so the finally clears it. If it were left set, it would change the
        // Cache-Control header every later test in the class sees.
        try {
            assertEquals("max-age=5", call(new CacheControlInterceptor()).header("Cache-Control"));
        } finally {
            CurrencyFormatter.shortCache = false;
        }
    }
}
