/*
 * Wraps a file system so that opening a sink first creates directories for the path's non-null c()
 * result.
 */
package disk.cache;

import zh.i0_2;
import zh.r0_2;
import zh.t_2;
import zh.u_2;

public final class DirectoryCreatingFileSystem extends u_2 {
    public DirectoryCreatingFileSystem(t_2 fileSystem) {
        super(fileSystem);
    }

    @Override
    public final r0_2 sink(i0_2 path, boolean z) {
        i0_2 parent = path.c();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, z);
    }
}
