// Stand-in for media3's DefaultAudioSink under its obfuscated name d6.q0_2: runs each PCM buffer
// through its processor chain; there is no audio device, so the chain's output is dropped.
package d6;

import java.nio.ByteBuffer;

import ae.k_2;
import r5.i_2;

public final class q0_2 implements x_2 {
    public final k_2 processorChain;

    q0_2(k_2 processorChain) {
        this.processorChain = processorChain;
    }

    @Override
    public void configure(i_2 inputFormat) {
        processorChain.configure(inputFormat);
    }

    @Override
    public void handleBuffer(ByteBuffer buffer) {
        processorChain.process(buffer);
    }
}
