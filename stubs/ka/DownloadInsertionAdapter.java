// Stand-in for Coil's ImageSource.Metadata under the renamed name ka.DownloadInsertionAdapter: what
// an image source came from (an asset, a resource, a buffer, a string), kept beside its bytes.
package ka;

public abstract class DownloadInsertionAdapter {
}
