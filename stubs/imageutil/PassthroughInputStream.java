// Stand-in for Glide's ExceptionPassthroughInputStream (renamed): a failed read ends the stream and keeps its exception.
package imageutil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PassthroughInputStream extends FilterInputStream {
    public IOException exception;

    public PassthroughInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
