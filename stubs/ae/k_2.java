// Stand-in for media3's DefaultAudioProcessorChain under its obfuscated name ae.k_2: the audio
// sink's processors, run in order, each fed the previous one's output.
package ae;

import java.nio.ByteBuffer;

import r5.i_2;
import r5.l_2;

public final class k_2 {
    public final l_2[] processors;

    public k_2(l_2... processors) {
        this.processors = processors;
    }

    public i_2 configure(i_2 format) {
        for (l_2 processor : processors) {
            format = processor.configure(format);
        }
        return format;
    }

    public ByteBuffer process(ByteBuffer input) {
        for (l_2 processor : processors) {
            processor.c(input);
            input = processor.getOutput();
        }
        return input;
    }
}
