// Stand-in for okio's Path under its obfuscated name (zh.i0_2). okio.Path is final, so this wraps
// the real one: e resolves a child, c gives the parent.
package zh;

import java.io.File;

import okio.Path;

public class i0_2 {
    public final Path path;

    public i0_2(Path path) {
        this.path = path;
    }

    public i0_2 e(String child) {
        return new i0_2(path.resolve(child));
    }

    public final i0_2 c() {
        Path parent = path.parent();
        return parent == null ? null : new i0_2(parent);
    }

    public final File toFile() {
        return path.toFile();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && ((i0_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
