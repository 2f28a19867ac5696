// Stand-in for a state-machine definition block (renamed): copies its owner's states into the builder.
package resolve;

import controllers.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import machine.MachineBuilder;

public class ResolveLambda implements Function1<MachineBuilder, Unit> {
    public final int kind;
    public final FlowController owner;

    public ResolveLambda(int kind, FlowController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(MachineBuilder builder) {
        builder.initialState = owner.initialState;
        builder.states.putAll(owner.states);
        return Unit.INSTANCE;
    }
}
