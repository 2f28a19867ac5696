// Stand-in for a Compose layout scope (renamed): what was laid out in it.
package scopes;

import java.util.ArrayList;
import java.util.List;

public class ItemScope {
    public final List<Object> children = new ArrayList<>();
}
