// Stand-in for Zoho SalesIQ's knowledge-base filter state (renamed): the expanded sections and the updates asked for.
package screens;

public class FilterState {
    public boolean resourcesExpanded, categoriesExpanded, relatedExpanded;
    public int updates;

    public void update(boolean notify) {
        if (notify) updates++;
    }
}
