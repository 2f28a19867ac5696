// Stand-in for kotlin-reflect's DeserializationComponents (renamed): its class index, class names by package.
package resolve;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import tables.NameTable;

public class Resolver {
    public final ClassIndex classIndex;

    public Resolver(Map<String, int[]> classNamesByPackage) {
        classIndex = new ClassIndex(classNamesByPackage);
    }

    public static class ClassIndex {
        final Map<String, int[]> names;

        ClassIndex(Map<String, int[]> names) {
            this.names = names;
        }

        public List<String> classNames(String packageName, NameTable nameTable) {
            List<String> result = new ArrayList<>();
            for (int index : names.getOrDefault(packageName, new int[0])) result.add(nameTable.getString(index));
            return result;
        }
    }
}
