// Stand-in for okio's BufferedSource under the renamed name zh.BufferedByteSource that the image
// decoder's source handles hand out: it is the real okio.BufferedSource type.
package zh;

public interface BufferedByteSource extends okio.BufferedSource {
}
