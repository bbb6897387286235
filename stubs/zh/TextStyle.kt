// Stand-in for okio's FileSystem under the renamed name zh.TextStyle that the image decoder's
// source handles carry: it is the real okio.FileSystem type, with source() for the renamed path type.
package zh

abstract class TextStyle : okio.FileSystem() {
    fun source(path: FilePath): okio.Source = source(path.path)
}
