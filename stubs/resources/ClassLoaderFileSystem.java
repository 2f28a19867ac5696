// Stand-in for Okio's ResourceFileSystem (renamed): a class loader's resources over a file system.
package resources;

import okio.FileSystem;
import okio.Path;

public class ClassLoaderFileSystem {
    public static final Path ROOT = Path.get("/", false);
    public final ClassLoader classLoader;
    public final FileSystem fileSystem;

    public ClassLoaderFileSystem(ClassLoader classLoader, FileSystem fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
