// Stand-in for Zoho SalesIQ's audio playback progress listener.
package app.chat.widgets;

public interface AudioProgressListener {
    void updateProgress(int progress, boolean paused);
}
