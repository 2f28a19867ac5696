// Stand-in for AndroidX DefaultItemAnimator (renamed).
package recycler;

public class ListItemAnimator extends CustomItemAnimator {
}
