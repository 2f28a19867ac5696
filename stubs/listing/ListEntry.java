// Stand-in for the video SDK's participant state (renamed): its on-screen visibility as a state flow.
package listing;

import display.Visibility;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ListEntry {
    public final MutableStateFlow<Visibility> visibility = StateFlowKt.MutableStateFlow(Visibility.UNKNOWN);
}
