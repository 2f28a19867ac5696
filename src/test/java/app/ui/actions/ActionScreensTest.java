/*
 * Opens MainActivity on a series of EXTRA_SCREEN names under Robolectric and acts on the controls
 * each ActionClickListener kind wires up. open sets up the activity and then runs the main looper
 * until idle, so that posted UI work is done. tap finds a view by its text with Start.find, clicks
 * it and idles the looper again. The tests cover dialogs and Back buttons, the biometric switch
 * under ShadowBiometricManager, the server-loaded withdraw form, expanding panels and the video
 * mute buttons. ExpandedItems.positions and AppPreferences are static state that the tests read
 * directly.
 */
package app.ui.actions;

import com.apps.project5.app.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.apps.project5.R;
import com.apps.project5.Start;
import com.apps.project5.views.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import expand.ExpandedItems;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;

/** Each ActionClickListener kind acts from the screen or dialog that MainActivity opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ActionScreensTest {
    /**
     * Serves the data that screens such as the withdraw form load.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private static MainActivity open(String screen) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen)).setup().get();
        // Idling the main looper lets work the screen posted during setup finish before the test
        // looks at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View tap(View root, String text) {
        View view = Start.find(root, text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void dialogsCloseAndScreensGoBackFromTheirControl() {
        // Each pair holds a screen name and the text of the control that closes its dialog.
        // "errordialog" appears twice so that both its "OK" and its "Close" are checked.
        String[][] dialogs = {{"actiondialog", "Close"}, {"settingsdialog", "Done"}, {"reportdialog", "Close"}, {"filter", "Apply"},
            {"transactiondialog", "Done"}, {"transactionsheet", "Done"}, {"statementdialog", "Close"}, {"profiledialog", "Done"},
            {"historydialog", "Close"}, {"errordialog", "OK"}, {"errordialog", "Close"}};
        for (String[] named : dialogs) {
            open(named[0]);
            // The dialog this screen just opened is the latest one Robolectric recorded.
            Dialog dialog = ShadowDialog.getLatestDialog();
            tap(dialog.getWindow().getDecorView(), named[1]);
            // The screen name is the assertion message, so a failure names the dialog.
            assertFalse(named[0], dialog.isShowing());
        }
        // These screens are full pages, not dialogs, and pressing Back should remove each one
        // along with its Back control.
        for (String screen : new String[] {"report", "transactions", "history", "list", "settings", "account", "profile"}) {
            View root = open(screen).getWindow().getDecorView();
            tap(root, "Back");
            // Start.find returning null shows the Back view is gone from the decor tree.
            assertNull(screen, Start.find(root, "Back"));
        }
    }

    @Test
    public void biometricSwitchStaysOnOnlyWhenTheDeviceCanAuthenticate() {
        MainActivity activity = open("biometric");
        // The shadow of the activity's BiometricManager decides what the screen is told about
        // authentication.
        ShadowBiometricManager biometrics = Shadow.extract(activity.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        // With no way to authenticate, tapping the switch leaves it off and shows a toast.
        Switch toggle = (Switch) tap(activity.getWindow().getDecorView(), "Biometric login");
        assertFalse(toggle.isChecked());
        assertEquals("Your device don't have a fingerprint sensor.", ShadowToast.getTextOfLatestToast());
        biometrics.setCanAuthenticate(true);
        // Once authentication is possible, the same switch turns on and the choice is saved.
        toggle.performClick();
        assertTrue(toggle.isChecked());
        // The switch state is stored under "BIOMETRIC" in AppPreferences.
        assertTrue(AppPreferences.preferences.getBoolean("BIOMETRIC", false));
    }

    @Test
    public void withdrawFormLoadsItsFieldsRefusesAnEmptyOneAndPostsTheRest() throws Exception {
        MainActivity activity = open("withdrawform");
        // The fields come from the server, so the test waits until the first edit_text view
        // exists.
        ServerRule.waitFor(() -> activity.findViewById(R.id.edit_text) != null);
        // Each field's edit_text sits two levels below the container of all fields. Child i of
        // that container is field i as a TextInputLayout.
        ViewGroup fields = (ViewGroup) activity.findViewById(R.id.edit_text).getParent().getParent();
        assertEquals(3, fields.getChildCount());
        ((TextView) fields.getChildAt(0).findViewById(R.id.edit_text)).setText("A. Holder");
        // The second field is still empty, so submitting sets an error on it instead of posting.
        activity.findViewById(R.id.withdraw_submit).performClick();
        assertEquals("Please enter account number.", ((TextInputLayout) fields.getChildAt(1)).getError().toString());
        ((TextView) fields.getChildAt(1).findViewById(R.id.edit_text)).setText("12345");
        ((TextView) fields.getChildAt(2).findViewById(R.id.edit_text)).setText("IFSC0001");
        activity.findViewById(R.id.withdraw_submit).performClick();
        // With all three fields filled, the submit goes to the server and the test waits for the
        // result toast.
        ServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Withdraw details saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelsOpenAndTheRowExpandsAndCollapses() {
        View root = open("panels").getWindow().getDecorView();
        tap(root, "Open sheet");
        assertNotNull(Start.find(root, "Sheet"));
        tap(root, "Show panel");
        assertNotNull(Start.find(root, "Panel"));
        // The first tap on "Row" marks position 0 as expanded in ExpandedItems.positions.
        tap(root, "Row");
        assertTrue(ExpandedItems.positions.get(0));
        // The second tap collapses the row, so its details view is gone.
        tap(root, "Row");
        assertNull(Start.find(root, "Row details"));
    }

    @Test
    public void videoPlayersMuteButtonsToggle() {
        for (String screen : new String[] {"video", "player"}) {
            View root = open(screen).getWindow().getDecorView();
            // Each player starts with the label "Unmute", and one tap switches it to "Mute".
            assertEquals("Mute", ((TextView) tap(root, "Unmute")).getText().toString());
        }
    }
}
