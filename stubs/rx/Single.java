// Stand-in for RxJava's Single with Retrofit's RxJava call adapter (ADAPTER): one call's result, to one observer.
package rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class Single<T> {
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final Single<T> subscribeOn(Executor scheduler) {
        Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                scheduler.execute(() -> source.subscribeActual(observer));
            }
        };
    }

    public static final CallAdapter.Factory ADAPTER = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Only a Single return type is adapted, and its type argument is always treated as the
            // body type. Retrofit's RxJava adapter also adapts Observable, Maybe and other types,
            // and it unwraps Response and Result type arguments.
            if (getRawType(returnType) != Single.class) return null;
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Single<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public Single<Object> adapt(Call<Object> call) {
                    return new Single<Object>() {
                        @Override
                        public void subscribeActual(SingleObserver<? super Object> observer) {
                            Response<Object> response;
                            try {
                                response = call.clone().execute();
                            } catch (Exception e) {
                                observer.onError(e);
                                return;
                            }
                            if (response.isSuccessful()) observer.onSuccess(response.body());
                            else observer.onError(new retrofit2.HttpException(response));
                        }
                    };
                }
            };
        }
    };
}
