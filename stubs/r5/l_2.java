// Stand-in for media3's AudioProcessor under its obfuscated name r5.l_2: a stage of the audio
// sink's processor chain that is configured with the input format and then fed PCM buffers
// (c queues input).
package r5;

import java.nio.ByteBuffer;

public interface l_2 {
    i_2 configure(i_2 inputAudioFormat);

    void c(ByteBuffer inputBuffer);

    ByteBuffer getOutput();

    void flush(j streamMetadata);

    void reset();
}
