// Stand-in for a state-machine owner (renamed): the initial state and states it defines.
package controllers;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlowController {
    public Object initialState;
    public final Map<Object, Object> states = new LinkedHashMap<>();
}
