// Stand-in for Compose's SnapshotStateObserver (renamed): observes the reads of a block for its scope (through
// MultiLambda kind 1) and, when applied changes touch what a scope read, hands the scope to its callback (through
// SwitchLambda kind 14).
package snapshot;

import app.callbacks.MultiLambda;
import app.dispatch2.SwitchLambda;
import java.util.ArrayDeque;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class StateObserver {
    public final Object lock = new Object();
    public final ScopeMaps scopeMaps = new ScopeMaps();
    public final Function1<Object, Object> readObserver = new MultiLambda(1, this);
    public ScopeMap currentMap;
    public boolean sendingNotifications;
    final ArrayDeque<Set<?>> pendingChanges = new ArrayDeque<>();
    int token;

    public void observeReads(Object scope, Function1<Object, ?> onChanged, Function0<?> block) {
        ScopeMap map = null;
        synchronized (lock) {
            for (int i = 0; i < scopeMaps.size; i++) {
                if (((ScopeMap) scopeMaps.content[i]).onChanged == onChanged) map = (ScopeMap) scopeMaps.content[i];
            }
            if (map == null) {
                map = new ScopeMap(onChanged);
                scopeMaps.content[scopeMaps.size++] = map;
            }
        }
        ScopeMap previous = currentMap;
        currentMap = map;
        map.currentScope = scope;
        map.currentToken = ++token;
        map.currentScopeReads = map.scopeToValues.get(scope);
        try {
            block.invoke();
        } finally {
            map.currentScope = null;
            map.currentScopeReads = null;
            currentMap = previous;
        }
    }

    /** Changes applied to a snapshot: the scopes that read them are sent to their callbacks. */
    public void applyChanges(Set<?> changed) {
        synchronized (lock) {
            pendingChanges.add(changed);
        }
        if (drainChanges(this)) new SwitchLambda(14, this).invoke();
    }

    public static boolean drainChanges(StateObserver observer) {
        boolean any = false;
        synchronized (observer.lock) {
            for (Set<?> changes; (changes = observer.pendingChanges.poll()) != null; ) {
                for (int i = 0; i < observer.scopeMaps.size; i++) {
                    any |= ((ScopeMap) observer.scopeMaps.content[i]).recordInvalidation(changes);
                }
            }
        }
        return any;
    }

    public static class ScopeMaps {
        public final Object[] content = new Object[16];
        public int size;
    }
}
