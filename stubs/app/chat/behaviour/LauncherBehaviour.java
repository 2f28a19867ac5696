// Stand-in for Zoho SalesIQ's launcher behaviour: its action use case.
package app.chat.behaviour;

import app.chat.usecases.LauncherActionUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LauncherBehaviour {
    public static final Lazy<LauncherActionUseCase> launcherActionUseCase = LazyKt.lazy(LauncherActionUseCase::new);
}
