// Stand-in for Zoho SalesIQ's audio message player: the file it plays, if any.
package app.chat.audio;

public final class AudioPlayer {
    public static String currentFileName;

    public static boolean isPlaying(String fileName) {
        return fileName.equals(currentFileName);
    }
}
