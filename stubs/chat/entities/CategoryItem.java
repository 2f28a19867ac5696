// Stand-in for Zoho SalesIQ's knowledge-base category entity.
package chat.entities;

public class CategoryItem {
    public String id, name;
}
