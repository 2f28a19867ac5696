// Stand-in for AndroidX FragmentStore: the fragments a manager holds.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    public Fragment findFragmentByWho(String who) {
        for (Fragment fragment : added) {
            if (fragment.who.equals(who)) return fragment;
        }
        return null;
    }
}
