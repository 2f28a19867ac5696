/*
 * Retrofit declarations of two withdraw POST calls, each sending a JSON body map and returning the
 * server's JSON reply as an RxJava Single.
 */
package app.network.cache

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single

/** The withdraw endpoints of the game server. */
interface WithdrawApi {
    @POST("withdraw/adddetail")
    fun addWithdrawDetail(@Body map: Map<String, @JvmSuppressWildcards Any?>): Single<JsonObject>

    @POST("withdraw/request")
    fun requestWithdraw(@Body map: Map<String, @JvmSuppressWildcards Any?>): Single<JsonObject>
}
