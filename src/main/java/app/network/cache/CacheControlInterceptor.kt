/*
 * Adjusts OkHttp traffic in one of two modes chosen by the constructor: it either tags each
 * request with a stream client header or replaces each network response's caching headers.
 */
package app.network.cache

import app.bridge.HeadersUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import util.CurrencyFormatter
import java.util.concurrent.TimeUnit

class CacheControlInterceptor private constructor(val mode: Int) : Interceptor {

    constructor() : this(0)

    /**
     * Passing a HeadersUtil selects tagging mode; the header value itself comes from the static
     * HeadersUtil call, not from this argument.
     */
    constructor(headersUtil: HeadersUtil) : this(1)

    override fun intercept(chain: Interceptor.Chain): Response {

        if (mode != 0) {
            // Request mode: tag every outgoing request with the stream client header
            val builder = chain.request().newBuilder()
            builder.header("X-Stream-Client", HeadersUtil.streamClientHeader())
            return chain.proceed(builder.build())
        }

        val request = chain.request()

        val originalResponse: Response = chain.proceed(request)

        var cacheControl =
            CacheControl.Builder().maxAge(7, TimeUnit.DAYS).onlyIfCached().build()
        if (CurrencyFormatter.isShortCacheEnabled()) {
            val duration = 5
            cacheControl = CacheControl.Builder().maxAge(duration, TimeUnit.SECONDS).build()
        }
        return originalResponse.newBuilder().also {
            it.removeHeader("Pragma")
            it.removeHeader("Cache-Control")
            it.header("Cache-Control", cacheControl.toString())
        }.build()
    }
}
