// Stand-in for Okio's zip reading helpers (renamed): a central directory entry, the entries by path, hex text.
package resources;

import files.Buffers;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArchiveFormat {
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static ArchiveEntry readEntry(Buffers.Reader source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) throw new IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature));
        // The 16 skipped bytes hold the flags, compression method, time and CRC, and none of them
        // is checked here. Okio instead rejects encrypted entries and compression methods it
        // cannot read at this point.
        source.skip(16);
        long compressedSize = source.readIntLe() & 0xffffffffL;
        long size = source.readIntLe() & 0xffffffffL;
        int nameSize = source.readShortLe() & 0xffff, extraSize = source.readShortLe() & 0xffff, commentSize = source.readShortLe() & 0xffff;
        source.skip(8);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readText(nameSize);
        source.skip(extraSize + commentSize);
        return new ArchiveEntry(name, size, compressedSize, offset);
    }

    public static Map<String, ArchiveEntry> buildIndex(List<ArchiveEntry> entries) {
        Map<String, ArchiveEntry> index = new LinkedHashMap<>();
        for (ArchiveEntry entry : entries) index.put("/" + entry.name, entry);
        return index;
    }
}
