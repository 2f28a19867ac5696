// Stand-in for an R8-merged builder (renamed): Retrofit's builder (kind 23), handing on to Retrofit, and a
// descriptor holder's target.
package factory;

import converters.BodyConverterFactory;
import network.CallClient;
import retrofit2.Retrofit;

public class ClassDescriptorFactory {
    public final int kind;
    public Object target;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public ClassDescriptorFactory(int kind) {
        this.kind = kind;
    }

    public ClassDescriptorFactory client(CallClient client) {
        builder.client(client);
        return this;
    }

    public ClassDescriptorFactory addConverterFactory(BodyConverterFactory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public ClassDescriptorFactory baseUrl(String url) {
        builder.baseUrl(url);
        return this;
    }

    public Retrofit build() {
        return builder.build();
    }
}
