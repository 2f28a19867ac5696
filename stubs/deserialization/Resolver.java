// Stand-in for kotlin-reflect's DeserializationComponents (renamed): resolve.Resolver with the annotation loader, which
// names a proto's annotations through the name table.
package deserialization;

import java.util.ArrayList;
import java.util.List;
import metadata.NameTable;
import protos.CallContext;
import protos.ModuleDescriptorHolder;

public class Resolver extends resolve.Resolver {
    public final AnnotationLoader annotationLoader = new AnnotationLoader();

    public Resolver() {
        super(new java.util.HashMap<>());
    }

    public static class AnnotationLoader {
        /**
         * Annotations come back here as plain names read through the name table, where
         * kotlin-reflect's loader builds annotation descriptors.
         */
        public List<String> loadAnnotations(ModuleDescriptorHolder proto, NameTable nameTable) {
            List<String> names = new ArrayList<>();
            for (int index : proto.annotationNames) names.add(nameTable.getString(index));
            return names;
        }

        public Iterable<String> loadCallableAnnotations(Object proto, CallContext container) {
            return loadAnnotations((ModuleDescriptorHolder) proto, container.nameTable);
        }
    }
}
