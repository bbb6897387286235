// Stand-in for okio's ForwardingFileSystem under its obfuscated name (zh.u_2), taking the wrapped
// paths of zh.i0_2: a sink opens the real file, and createDirectories makes a folder and its parents.
package zh;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.Sink;

public class u_2 extends t_2 {
    public u_2(t_2 delegate) {
        super(delegate);
    }

    public r0_2 sink(i0_2 path, boolean mustCreate) {
        try {
            Sink sink = sink(path.path, mustCreate);
            w0 timeout = new w0();
            return new r0_2() {
                @Override
                public void write(k_2 buffer, long byteCount) throws IOException {
                    sink.write(buffer.buffer, byteCount);
                }

                @Override
                public void flush() throws IOException {
                    sink.flush();
                }

                @Override
                public w0 timeout() {
                    return timeout;
                }

                @Override
                public void close() throws IOException {
                    sink.close();
                }
            };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void createDirectories(i0_2 dir) {
        try {
            createDirectories(dir.path, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
