/*
 * Fetches the JSON object for a path through ApiService and writes its body to a per-path file in
 * the cache directory. Then, on the main thread, it stores the body in content and passes it to
 * onLoaded, unless disposables has been disposed by that point.
 */
package contentsettings

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apps.project5.network.ApiClient
import com.apps.project5.network.ApiService
import com.google.gson.JsonObject
import disposables.CompositeDisposable
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Content loaded by its path from the server while the disposables live; kept in a file of the cache and shown. */
class ContentSettings(private val onLoaded: (JsonObject) -> Unit) {
    val disposables = CompositeDisposable()
    var content: JsonObject? = null

    fun load(context: Context, path: String) {
        val call = ApiClient.getClient(context).b(ApiService::class.java).settings(path)
        // The call's cancel is handed to disposables as a lambda.
        disposables.add { call.cancel() }
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A response with no body, such as an error status, stops here: nothing is cached,
                // and content and onLoaded are left untouched.
                val body = response.body() ?: return
                // Slashes become underscores so each path maps to one flat file: "settings/main"
                // gives settings_main.json in cacheDir.
                File(context.cacheDir, path.replace('/', '_') + ".json").writeText(body.toString())
                Handler(Looper.getMainLooper()).post {
                    // The cache file above is written before this check, so it is updated even
                    // when a late result is then dropped.
                    if (disposables.disposed) return@post
                    content = body
                    onLoaded(body)
                }
            }

            // Failures are ignored; content keeps its earlier value and onLoaded is not called.
            override fun onFailure(call: Call<JsonObject>, error: Throwable) {}
        })
    }
}
