// Stand-in for Zoho SalesIQ's attachment download listener.
package app.chat.transfer;

public interface DownloadProgressListener {
}
