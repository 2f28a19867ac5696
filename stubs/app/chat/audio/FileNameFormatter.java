// Stand-in for Zoho SalesIQ's attachment file-name helper: the message id before the attachment's name.
package app.chat.audio;

public final class FileNameFormatter {
    public static String getFileName(String name, long messageId) {
        return messageId + "_" + name;
    }
}
