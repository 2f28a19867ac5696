// Stand-in for Glide's Encoder (renamed): d writes data to a cache file.
package P5;

import java.io.File;

public interface c_2 {
    boolean d(Object data, File file, j options);
}
