// Stand-in for Okio's String.toPath (renamed): hands on to okio.Path.
package paths;

import okio.Path;

public final class PathParser {
    public static Path parse(String path, boolean normalize) {
        return Path.get(path, normalize);
    }
}
