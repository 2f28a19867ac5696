// Stand-in for kotlin-reflect's DeserializedClassDescriptor (renamed): its supertypes, context and class proto.
package deserialization;

import java.util.List;
import tables.NameTable;
import types.SupertypeProvider;

public class ValueParameterResolver {
    public final SupertypeProvider supertypeProvider;
    public final Context context;
    public final ClassProto classProto;

    public ValueParameterResolver(SupertypeProvider supertypeProvider, NameTable nameTable, ClassProto classProto) {
        this.supertypeProvider = supertypeProvider;
        // Leaves the context's components null, unlike kotlin-reflect, whose class context carries
        // the deserialization components.
        this.context = new Context(null, nameTable);
        this.classProto = classProto;
    }

    public static class Context {
        public final Object components, nameTable;

        public Context(Object components, Object nameTable) {
            this.components = components;
            this.nameTable = nameTable;
        }
    }

    public static class ClassProto {
        public final List<?> functions, properties;

        public ClassProto(List<?> functions, List<?> properties) {
            this.functions = functions;
            this.properties = properties;
        }
    }
}
