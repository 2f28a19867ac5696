// Stand-in for Okio's Source.buffer() (renamed): hands on to okio's BufferedSource, little-endian reads included.
package files;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class Buffers {
    /**
     * Okio's buffer() returns the BufferedSource itself; this stub wraps it and passes on only
     * these few reads.
     */
    public static Reader buffer(Source source) {
        return new Reader(Okio.buffer(source));
    }

    public static final class Reader implements Closeable {
        public final BufferedSource source;

        Reader(BufferedSource source) {
            this.source = source;
        }

        public int readIntLe() throws IOException {
            return source.readIntLe();
        }

        public short readShortLe() throws IOException {
            return source.readShortLe();
        }

        public long readLongLe() throws IOException {
            return source.readLongLe();
        }

        public void skip(long byteCount) throws IOException {
            source.skip(byteCount);
        }

        public String readText(int byteCount) throws IOException {
            return source.readUtf8(byteCount);
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }
}
