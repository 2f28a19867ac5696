package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** The stream's controls included in the game screens: an option view and the mute button. */
public final class VideoControlsBinding {
    public final View optionView;
    public final TextView muteButton;

    public VideoControlsBinding(View root) {
        optionView = root.findViewById(R.id.option_view);
        muteButton = root.findViewById(R.id.mute_button);
    }
}
