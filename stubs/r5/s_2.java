// Stand-in for the media3 audio processor (obfuscated r5.s_2) that the app puts first in the
// audio sink's chain: it hands its PCM input on unchanged.
package r5;

import java.nio.ByteBuffer;

public final class s_2 extends m_2 {
    @Override
    public void c(ByteBuffer inputBuffer) {
        ByteBuffer out = l(inputBuffer.remaining());
        out.put(inputBuffer);
        out.flip();
    }
}
