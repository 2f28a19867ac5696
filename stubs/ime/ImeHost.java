// Stand-in for a Compose text input host (renamed): its view; it also defines a state machine.
package ime;

import android.view.View;

import controllers.FlowController;

public class ImeHost extends FlowController {
    public View view;
}
