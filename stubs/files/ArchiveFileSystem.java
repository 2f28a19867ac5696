// Stand-in for Okio's ZipFileSystem (renamed): a zip file's entries by path, read through its file system.
package files;

import java.util.Map;
import okio.FileSystem;
import okio.Path;
import resources.ArchiveEntry;

public class ArchiveFileSystem {
    public final Path zipPath;
    public final FileSystem fileSystem;
    public final Map<String, ArchiveEntry> entries;

    public ArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<String, ArchiveEntry> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
