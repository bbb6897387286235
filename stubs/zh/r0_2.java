// Stand-in for okio's Sink under its obfuscated name (zh.r0_2), over the zh.k_2 buffer.
package zh;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface r0_2 extends Closeable, Flushable {
    void write(k_2 buffer, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    w0 timeout();

    @Override
    void close() throws IOException;
}
