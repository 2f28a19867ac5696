// Stand-in for Zoho SalesIQ's knowledge-base category list adapter: the callback a tapped row calls.
package app.chat.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdapterRegistry {
    public Function1<chat.entities.CategoryItem, Unit> onCategoryClick;
}
