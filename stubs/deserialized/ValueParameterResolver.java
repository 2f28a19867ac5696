// Stand-in for kotlin-reflect's DeserializedCallable annotations source (renamed): the callable's proto and its context.
package deserialized;

import kotlin.Pair;

public class ValueParameterResolver {
    public final Object callableProto;
    public final Pair<Object, Object> context;

    public ValueParameterResolver(Object callableProto, Pair<Object, Object> context) {
        this.callableProto = callableProto;
        this.context = context;
    }
}
