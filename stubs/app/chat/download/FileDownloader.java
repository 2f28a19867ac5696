// Stand-in for Zoho SalesIQ's attachment downloader: keeps each download it is asked for (chat, message, file, size).
package app.chat.download;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.transfer.DownloadProgressListener;

public final class FileDownloader {
    private static final FileDownloader instance = new FileDownloader();
    public final List<List<Object>> downloads = new ArrayList<>();

    public static FileDownloader getInstance() {
        return instance;
    }

    public void download(String chatId, String messageId, DownloadProgressListener listener, String fileName, long size) {
        downloads.add(Arrays.asList(chatId, messageId, listener, fileName, size));
    }
}
