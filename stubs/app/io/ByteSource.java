// Stand-in for Volley's DiskBasedCache.CountingInputStream under the name app.io.ByteSource: an input
// stream over a cache file that counts the bytes read from it.
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteSource extends FilterInputStream {
    public long bytesRead;

    public ByteSource(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }
}
