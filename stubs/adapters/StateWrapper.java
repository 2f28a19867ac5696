// Stand-in for Zoho SalesIQ's conversations adapter state (renamed): the UI state it renders.
package adapters;

import state.UiState;

public class StateWrapper {
    public final UiState state;

    public StateWrapper(UiState state) {
        this.state = state;
    }
}
