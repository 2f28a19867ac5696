// Stand-in for Zoho SalesIQ's audio playback thread: plays the file from the seek position, or stops it (-1).
package app.chat.audio;

import android.net.Uri;

public class FileTransferTask {
    final String fileName, messageId;
    final int seek;
    final Uri uri;

    public FileTransferTask(String fileName, int seek, Uri uri, String messageId) {
        this.fileName = fileName;
        this.seek = seek;
        this.uri = uri;
        this.messageId = messageId;
    }

    public void start() {
        if (seek < 0) {
            AudioPlayer.currentFileName = null;
        } else {
            AudioPlayer.currentFileName = fileName;
            ProgressCache.saveProgress(seek, fileName);
        }
    }
}
