// Stand-in for Guava-style Bytes.concat (renamed): joins byte arrays in order.
package app.bytes;

import java.io.ByteArrayOutputStream;

public final class ByteArrays {
    public static byte[] concat(byte[][] arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] a : arrays) out.write(a, 0, a.length);
        return out.toByteArray();
    }
}
