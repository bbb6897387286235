// Stand-in for media3's BaseAudioProcessor under its obfuscated name r5.m_2: keeps the configured
// format and one output buffer that the subclass fills. Hooks: h on configure, i on flush, k on
// reset; l(size) gives a cleared output buffer of at least that size.
package r5;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class m_2 implements l_2 {
    private static final ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    private ByteBuffer buffer = EMPTY;
    private ByteBuffer outputBuffer = EMPTY;
    protected i_2 inputAudioFormat;

    @Override
    public final i_2 configure(i_2 inputAudioFormat) {
        this.inputAudioFormat = inputAudioFormat;
        return h(inputAudioFormat);
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY;
        return output;
    }

    @Override
    public final void flush(j streamMetadata) {
        outputBuffer = EMPTY;
        i(streamMetadata);
    }

    @Override
    public final void reset() {
        buffer = EMPTY;
        outputBuffer = EMPTY;
        k();
    }

    public final ByteBuffer l(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    public i_2 h(i_2 inputAudioFormat) {
        return inputAudioFormat;
    }

    public void i(j streamMetadata) {
    }

    public void k() {
    }
}
