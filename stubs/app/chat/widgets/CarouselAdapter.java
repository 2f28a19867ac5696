// Stand-in for Zoho SalesIQ's department list adapter: the callback a tapped row calls.
package app.chat.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CarouselAdapter {
    public Function1<chat.entities.DepartmentItem, Unit> onDepartmentClick;
}
