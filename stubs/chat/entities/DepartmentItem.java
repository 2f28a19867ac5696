// Stand-in for Zoho SalesIQ's department entity.
package chat.entities;

public class DepartmentItem {
    public String id, name;
}
