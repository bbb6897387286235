// Stand-in for okio's FileSystem under its obfuscated name (zh.t_2): the real okio forwarding file
// system over a delegate, taking the wrapped paths of zh.i0_2.
package zh;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;

public class t_2 extends ForwardingFileSystem {
    public t_2(FileSystem delegate) {
        super(delegate);
    }

    public final boolean exists(i0_2 path) {
        try {
            return exists(path.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void delete(i0_2 path) throws IOException {
        delete(path.path, false);
    }
}
