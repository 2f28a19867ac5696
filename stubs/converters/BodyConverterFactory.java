// Stand-in for the SDK's body converter factory (renamed): hands on to Gson's Retrofit converter.
package converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BodyConverterFactory extends Converter.Factory {
    public final int kind;
    private final GsonConverterFactory gson = GsonConverterFactory.create();

    public BodyConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
