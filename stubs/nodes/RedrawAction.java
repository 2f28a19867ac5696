// Stand-in for NodeCoordinator's draw block (renamed): draws the coordinator's layer on its canvas.
package nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RedrawAction implements Function0<Unit> {
    private final LayerCoordinator coordinator;

    public RedrawAction(LayerCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Unit invoke() {
        coordinator.drawCanvas.drawn.add(coordinator.drawLayer);
        return Unit.INSTANCE;
    }
}
