// Stand-in for a kotlin-reflect renderer's option block (renamed): renders without the defining declaration.
package renderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsChange implements Function1<PrinterOptions, Unit> {
    public static final OptionsChange INSTANCE = new OptionsChange();

    @Override
    public Unit invoke(PrinterOptions options) {
        options.withDefinedIn.setValue(false);
        return Unit.INSTANCE;
    }
}
