// Stand-in for okio's Buffer under the renamed name zh.Buffer2 that the image decoder's sources read
// into: the same wrapper over the real one as zh.k_2.
package zh;

public final class Buffer2 extends k_2 {
}
