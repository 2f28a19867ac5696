// Stand-in for Okio's EocdRecord (renamed): entry count, comment length and central directory offset of a zip.
package resources;

public class EndRecord {
    public final long entryCount, centralDirectoryOffset;
    public final int commentByteCount;

    public EndRecord(long entryCount, int commentByteCount, long centralDirectoryOffset) {
        this.entryCount = entryCount;
        this.commentByteCount = commentByteCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
