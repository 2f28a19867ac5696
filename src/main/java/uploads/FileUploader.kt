/*
 * Uploads file to the server under the given id as an octet-stream body, and calls onDone on the
 * main thread with whether the answer was successful. Cancelling the call is registered with
 * disposables. onDone runs only while disposables is non-null and not disposed.
 */
package uploads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apps.project5.network.ApiClient
import com.apps.project5.network.ApiService
import disposables.CompositeDisposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Uploads a file to the server (uploads/ID) while its disposables live; onDone hears whether the server took it. */
class FileUploader(var file: File?, private val onDone: (Boolean) -> Unit) {
    var disposables: CompositeDisposable? = CompositeDisposable()

    fun upload(context: Context, id: Long?) {
        // With no file, nothing is sent and onDone is never called.
        val file = file ?: return
        val call = ApiClient.getClient(context).b(ApiService::class.java)
            .upload((id ?: 0L).toString(), file.asRequestBody("application/octet-stream".toMediaType()))
        // When disposables is null, no cancel is registered for this call.
        disposables?.add { call.cancel() }
        call.enqueue(object : Callback<ResponseBody> {
            // isSuccessful means a 2xx response code.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = done(response.isSuccessful)

            // Network errors and a cancelled call both end up here.
            override fun onFailure(call: Call<ResponseBody>, error: Throwable) = done(false)
        })
    }

    private fun done(ok: Boolean) {
        // A null disposables makes the check false, so onDone is then skipped as well.
        Handler(Looper.getMainLooper()).post { if (disposables?.disposed == false) onDone(ok) }
    }
}
