// Stand-in for Glide's RecyclableBufferedInputStream (renamed): a buffered stream whose buffer and mark limit are open.
package decoding;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedStream extends BufferedInputStream {
    public BufferedStream(InputStream in, int size) {
        super(in, size);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int limit) {
        marklimit = limit;
    }
}
