// Stand-in for a screen's back handling (renamed): counts the backs handed to it.
package screens;

public class ScreenController {
    public int backs;

    public void handleBack() {
        backs++;
    }
}
