// Stand-in for a state-machine graph builder (renamed): the initial state, the states and the listeners.
package machine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MachineBuilder {
    public Object initialState;
    public final Map<Object, Object> states = new LinkedHashMap<>();
    public final List<Object> listeners = new ArrayList<>();
}
