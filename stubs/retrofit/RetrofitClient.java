// Stand-in for the app's obfuscated Retrofit instance: b(Class) is Retrofit.create.
package retrofit;

import retrofit2.Retrofit;

public final class RetrofitClient {
    private final Retrofit retrofit;

    public RetrofitClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
