/*
 * Each call builds a new Retrofit instance over one shared HTTP client, with Gson mapping the
 * bodies, and passes it to a new RetrofitClient.
 */
package com.apps.project5.network;

import android.content.Context;

import com.apps.project5.R;

import okhttp3.OkHttpClient;
import retrofit.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Shared by every client built here, so they share its connection pool.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** A client of the betting backend at -Dapi.base.url, else at R.string.api_base_url. */
    public static RetrofitClient getClient(Context context) {
        // The resource string is read on every call, even when the property is set, because it is
        // the fallback argument.
        String baseUrl = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        return new RetrofitClient(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HTTP)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(rx.Single.ADAPTER)
                .build());
    }
}
