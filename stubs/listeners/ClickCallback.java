// Stand-in for ElasticViews' elastic click listener (renamed).
package listeners;

public interface ClickCallback {
    void onElasticClick();
}
