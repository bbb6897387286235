// Stand-in for okio's FileSystem under the name app.di.LazyDefaultProvider uses
// (filesystem.TextStyle): the same file system as zh.t_2, with okio's system file system and
// temporary directory.
package filesystem;

import okio.FileSystem;

import zh.t_2;

public final class TextStyle extends t_2 {
    public static final TextStyle SYSTEM = new TextStyle(FileSystem.SYSTEM);
    public static final BooleanFlowContinuation3 SYSTEM_TEMPORARY_DIRECTORY = new BooleanFlowContinuation3(FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    public TextStyle(FileSystem delegate) {
        super(delegate);
    }
}
