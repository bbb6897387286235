// Stand-in for media3's AudioProcessor.StreamMetadata under its obfuscated name r5.j: what a
// processor is told when it is flushed for a new stream position.
package r5;

public final class j {
    public final long positionOffsetUs;

    public j(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
