// Stand-in for media3's AudioProcessor.AudioFormat under its obfuscated name r5.i_2: a sample
// rate, a channel count and a PCM encoding (2 is 16-bit PCM).
package r5;

public final class i_2 {
    public final int a;
    public final int b;
    public final int c;

    public i_2(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }
}
