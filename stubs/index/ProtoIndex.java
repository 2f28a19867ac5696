// Stand-in for kotlin-reflect's ProtoBasedClassDataFinder (renamed): its class protos by class id.
package index;

import java.util.LinkedHashMap;

public class ProtoIndex {
    public final Source source;

    public ProtoIndex(LinkedHashMap<Object, Object> classes) {
        source = new Source(classes);
    }

    public static class Source {
        public final LinkedHashMap<Object, Object> classes;

        Source(LinkedHashMap<Object, Object> classes) {
            this.classes = classes;
        }
    }
}
