/*
 * Requests settings/main through ApiService. On the main thread it stores the body in settings and
 * copies its "title" string onto the given MainActivity, unless disposables is null or disposed by
 * then.
 */
package mainsettings

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apps.project5.network.ApiClient
import com.apps.project5.network.ApiService
import com.apps.project5.views.main.MainActivity
import com.google.gson.JsonObject
import disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** MainActivity's settings, loaded from the server (settings/main) while its disposables live; their title becomes the activity's. */
class MainSettings {
    var disposables: CompositeDisposable? = CompositeDisposable()
    var settings: JsonObject? = null

    fun load(context: Context, activity: MainActivity) {
        val call = ApiClient.getClient(context).b(ApiService::class.java).settings("settings/main")
        // With disposables set to null, no cancel is registered.
        disposables?.add { call.cancel() }
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Handler(Looper.getMainLooper()).post {
                    // The != false test also returns when disposables is null, so setting it to
                    // null drops late results just as disposing does.
                    if (disposables?.disposed != false) return@post
                    // A missing body, such as on an error status, sets settings to null and leaves
                    // the title as it was.
                    settings = response.body()
                    settings?.get("title")?.asString?.let { activity.title = it }
                }
            }

            // Failures are ignored; settings keeps its previous value.
            override fun onFailure(call: Call<JsonObject>, error: Throwable) {}
        })
    }
}
