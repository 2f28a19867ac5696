// Stand-in for kotlin-reflect's DeserializedClassDescriptor context (renamed): its components and name table.
package deserialization;

import kotlin.Pair;

public class ResolverHolder {
    public final Pair<Object, Object> components;

    public ResolverHolder(Pair<Object, Object> components) {
        this.components = components;
    }
}
