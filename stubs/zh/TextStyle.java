// Stand-in for okio's FileSystem under the renamed name zh.TextStyle that the image decoder's
// source handles carry: it is the real okio.FileSystem type.
package zh;

public abstract class TextStyle extends okio.FileSystem {
}
