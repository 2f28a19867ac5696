// Stand-in for AndroidX FragmentActivity: hosts a fragment manager, moves its fragments with the activity's
// lifecycle (views are made from onStart, once the activity has its content) and lets Back undo the last
// back-stack transaction; a fragment hears the answer to its permission request.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

public class FragmentActivity extends compat.ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this), null);

    /** The fragment that asked for the pending activity result. */
    Fragment resultFragment;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The fragment whose permission request is under way: the answer goes back to it. */
    Fragment permissionRequester;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequester != null) permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultFragment != null) resultFragment.J(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!fragments.pop()) super.onBackPressed();
    }
}
