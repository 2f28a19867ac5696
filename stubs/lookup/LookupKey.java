// Stand-in for a library lookup (renamed): a name and the resolver whose answer for it is the result.
package lookup;

import java.util.Map;

public class LookupKey {
    public final String name;
    public final NameResolver resolver;

    public LookupKey(String name, Map<String, Object> entries) {
        this.name = name;
        this.resolver = new NameResolver(entries);
    }

    public static class NameResolver {
        final Map<String, Object> entries;

        NameResolver(Map<String, Object> entries) {
            this.entries = entries;
        }

        public Resolution resolve(String name) {
            return new Resolution(entries.get(name));
        }
    }

    public static class Resolution {
        final Object value;

        Resolution(Object value) {
            this.value = value;
        }

        public Object result() {
            return value;
        }
    }
}
