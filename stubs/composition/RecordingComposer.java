// Stand-in for Compose runtime's Composer (renamed): a slot list read in order, the composition locals, the
// nodes emitted and the groups skipped.
package composition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class RecordingComposer {
    public final List<Object> slots = new ArrayList<>();
    public final Map<Object, Object> locals = new HashMap<>();
    public final List<Map<String, Object>> nodes = new ArrayList<>();
    public Map<String, Object> currentNode;
    public boolean inserting = true;
    public boolean skipping;
    public int compoundKeyHash;
    public int skippedGroups;
    private int slot;
    private int node;

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !skipping;
    }

    public boolean isSkipping() {
        return skipping;
    }

    public void skipToGroupEnd() {
        skippedGroups++;
    }

    /** The next slot's value; while inserting there is none yet. */
    public Object rememberedValue() {
        if (inserting) return Remembered.EMPTY;
        return slot < slots.size() ? slots.get(slot++) : nextEmpty();
    }

    /** Writes the slot just read, or adds one while inserting. */
    public void updateRememberedValue(Object value) {
        if (inserting || slot > slots.size()) {
            slots.add(value);
            slot = slots.size();
        } else {
            slots.set(slot - 1, value);
        }
    }

    private Object nextEmpty() {
        slot++;
        return Remembered.EMPTY;
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != Remembered.EMPTY && Objects.equals(previous, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public Map<Object, Object> currentLocals() {
        return new HashMap<>(locals);
    }

    public void startReusableNode() {
        currentNode = null;
    }

    @SuppressWarnings("unchecked")
    public void createNode(Object factory) {
        currentNode = (Map<String, Object>) ((Function0<Object>) factory).invoke();
        nodes.add(currentNode);
        node++;
    }

    public void useNode() {
        currentNode = nodes.get(node++);
    }

    public void end(boolean isNode) {
        if (isNode) currentNode = null;
    }

    /** Starts a recomposition: the slots and nodes are read again from the first. */
    public void recompose() {
        slot = 0;
        node = 0;
        inserting = false;
    }
}
