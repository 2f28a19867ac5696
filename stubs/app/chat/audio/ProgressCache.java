// Stand-in for Zoho SalesIQ's audio progress cache: each file's saved position and its listener.
package app.chat.audio;

import java.util.HashMap;
import java.util.Map;

import app.chat.widgets.AudioProgressListener;

public final class ProgressCache {
    public static final Map<String, AudioProgressListener> listeners = new HashMap<>();
    static final Map<String, Integer> progress = new HashMap<>();

    public static int getProgress(String fileName) {
        Integer saved = progress.get(fileName);
        return saved == null ? 0 : saved;
    }

    public static void saveProgress(int position, String fileName) {
        progress.put(fileName, position);
    }
}
