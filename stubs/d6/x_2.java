// Stand-in for media3's AudioSink under its obfuscated name d6.x_2: where the audio renderers
// write decoded PCM.
package d6;

import java.nio.ByteBuffer;

import r5.i_2;

public interface x_2 {
    void configure(i_2 inputFormat);

    void handleBuffer(ByteBuffer buffer);
}
