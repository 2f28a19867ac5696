// Stand-in for an NPS survey dialog (renamed): its listener, which records the steps it is asked to open.
package surveys;

import java.util.ArrayList;
import java.util.List;

public class NpsDialog {
    public final Listener listener = new Listener();

    public static class Listener {
        public final List<String> opened = new ArrayList<>();

        public void openSurvey() {
            opened.add("survey");
        }

        public void openRating() {
            opened.add("rating");
        }

        public void openFeedback() {
            opened.add("feedback");
        }

        public void closeSurvey() {
            opened.add("close");
        }
    }
}
