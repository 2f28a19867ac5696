// Stand-in for Okio's ZipEntry (renamed): an entry's name, sizes and local header offset.
package resources;

public class ArchiveEntry {
    public final String name;
    public final long size, compressedSize, offset;

    public ArchiveEntry(String name, long size, long compressedSize, long offset) {
        this.name = name;
        this.size = size;
        this.compressedSize = compressedSize;
        this.offset = offset;
    }
}
