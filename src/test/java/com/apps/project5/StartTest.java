/*
 * Checks that the app starts with its own application class. It then runs the start command
 * in-process with its screen and tap properties set, captures what it prints, and matches the
 * printed view lines against expected text.
 */
package com.apps.project5;

import static org.junit.Assert.assertTrue;

import com.apps.project5.app.FirstApplication;
import com.apps.project5.views.main.MainActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheAppAndShowsMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FirstApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
    }

    /** What the start command prints for a screen and its taps. */
    private static String start(String screen, String taps) throws Exception {
        System.setProperty("start.screen", screen);
        System.setProperty("start.tap", taps);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new Start().start();
        } finally {
            System.setOut(out);
            System.clearProperty("start.screen");
            System.clearProperty("start.tap");
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * A filled field prints its text, not its hint, because describe adds a hint only to empty
     * fields. So the pattern finds the still-empty Account Number field, then a TextInputLayout
     * line, then the edit_text now holding ABCD0001.
     */
    @Test
    public void typesIntoTheFieldWhoseHintIsNamed() throws Exception {
        // The third field, named by its hint, takes the text.
        assertTrue(start("withdrawform", "IFSC Code=ABCD0001").matches("(?s).*hint \"Account Number\"\n[^\n]*TextInputLayout[^\n]*\n[^\n]*#edit_text \"ABCD0001\".*"));
    }

    @Test
    public void printsALinkTheAppOpensAndAnOpenPopup() throws Exception {
        // The first step has no = or @, so it is a tap on the view showing that text; the colon
        // inside the link does not split it.
        String printed = start("deposit", "WHATSAPP: https://wa.me/910000000000,Deposit ⓘ");
        assertTrue(printed.contains("intent started: android.intent.action.VIEW https://wa.me/910000000000"));
        assertTrue(printed.contains("PopupWindow$PopupDecorView\n  android.widget.TextView \"Deposits are credited once the payment is verified.\""));
    }
}
