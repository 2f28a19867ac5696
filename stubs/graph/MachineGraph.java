// Stand-in for a state-machine graph (renamed): its initial state, states and listeners.
package graph;

import java.util.List;
import java.util.Map;

public class MachineGraph {
    public final Object initialState;
    public final Map<Object, Object> states;
    public final List<Object> listeners;

    public MachineGraph(Object initialState, Map<Object, Object> states, List<Object> listeners) {
        this.initialState = initialState;
        this.states = states;
        this.listeners = listeners;
    }
}
