// Stand-in for okio's Path under the renamed name zh.FilePath that the image decoder's source
// handles use; okio.Path itself is final, so this holds one.
package zh;

public final class FilePath {
    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
