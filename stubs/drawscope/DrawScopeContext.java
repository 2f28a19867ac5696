// Stand-in for Compose's DrawContext (renamed): its transform.
package drawscope;

public interface DrawScopeContext {
    Transform transform();

    interface Transform {
        void translate(float dx, float dy);

        void scale(float sx, float sy);
    }
}
