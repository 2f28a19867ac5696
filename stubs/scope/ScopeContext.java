// Stand-in for Compose's DrawContext (renamed): the size of the scope it belongs to.
package scope;

import graphics.draw.CanvasDrawScope;

public class ScopeContext {
    public final CanvasDrawScope scope;

    public ScopeContext(CanvasDrawScope scope) {
        this.scope = scope;
    }

    public long getSize() {
        return scope.getDrawParams().getSize();
    }

    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
