// Stand-in for Zoho SalesIQ's conversations UI state (renamed): the conversations it shows.
package state;

import java.util.ArrayList;
import java.util.Collection;

public class UiState extends ArrayList<Object> {
    public UiState(Collection<?> conversations) {
        super(conversations);
    }
}
