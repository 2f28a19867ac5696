// Stand-in for AndroidX BackStackRecord: a fragment transaction. doAddOp adds (op 1) or replaces (op 2),
// addToBackStack puts it on the back stack, commitInternal commits it at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Fragment> removed = new ArrayList<>();
    private boolean toBackStack;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op != 1 && op != 2) throw new IllegalArgumentException("Unknown fragment operation " + op);
        ops.add(new Object[] {containerId, fragment, tag, op});
    }

    public void addToBackStack(String name) {
        // The name is dropped here, while AndroidX keeps it so the entry can later be popped by
        // name.
        toBackStack = true;
    }

    public int commitInternal(boolean allowStateLoss) {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            // Runs on commit itself, unlike AndroidX, which queues the transaction and runs its
            // ops later.
            if ((Integer) op[3] == 2) {
                for (Fragment old : new ArrayList<>(manager.mFragmentStore.added)) {
                    if (old.containerId == containerId) {
                        manager.remove(old);
                        removed.add(old);
                    }
                }
            }
            Fragment fragment = (Fragment) op[1];
            manager.add(fragment, containerId, (String) op[2]);
            added.add(fragment);
        }
        if (toBackStack) manager.backStack.add(this);
        return toBackStack ? manager.backStack.size() - 1 : -1;
    }

    void undo() {
        for (int i = added.size() - 1; i >= 0; i--) manager.remove(added.get(i));
        for (Fragment fragment : removed) manager.add(fragment, fragment.containerId, fragment.Q);
    }
}
