// Stand-in for okio's Buffer under its obfuscated name (zh.k_2). okio.Buffer is final, so this
// wraps the real one.
package zh;

import okio.Buffer;

public class k_2 {
    public final Buffer buffer = new Buffer();

    public final void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
    }
}
