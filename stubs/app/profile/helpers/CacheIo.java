// Stand-in for Volley's DiskBasedCache stream readers under the name app.profile.helpers.CacheIo:
// little-endian ints and longs, and strings stored as a long byte count followed by UTF-8 bytes.
package app.profile.helpers;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CacheIo {
    private CacheIo() {}

    private static int read(InputStream is) throws IOException {
        int c = is.read();
        if (c == -1) {
            throw new EOFException();
        }
        return c;
    }

    public static int readInt(InputStream is) throws IOException {
        return read(is) | (read(is) << 8) | (read(is) << 16) | (read(is) << 24);
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            n |= ((long) read(is) & 0xFF) << shift;
        }
        return n;
    }

    public static String readString(InputStream is) throws IOException {
        long length = readLong(is);
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("string length=" + length);
        }
        byte[] bytes = new byte[(int) length];
        int pos = 0;
        while (pos < bytes.length) {
            int count = is.read(bytes, pos, bytes.length - pos);
            if (count == -1) {
                throw new EOFException();
            }
            pos += count;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
