// Stand-in for WorkManager's Data (renamed): the key-value output of a work item.
package work;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkData {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
