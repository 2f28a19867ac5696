/*
 * Callback that TabAdapter.selectTab invokes with the index of the newly selected tab.
 */
package app.betting.adapters;

public interface OnTabSelectedListener {
    public void onTabSelected(int index);
}
