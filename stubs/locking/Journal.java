// Stand-in for androidx.sqlite's ProcessLock file (renamed): the lock file beside a database file.
package locking;

import java.io.File;

public class Journal {
    public final File file;

    public Journal(String filename) {
        file = new File(filename + ".lck");
    }
}
