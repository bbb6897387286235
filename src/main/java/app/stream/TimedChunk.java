/*
 * Holds a byte array with a label and a length, and has no behavior of its own.
 */
package app.stream;

public final class TimedChunk {
    public final byte[] bytes;
    public final String label;
    public final long length;

    public TimedChunk(byte[] data, String label, long length) {
        this.bytes = data;
        this.label = label;
        this.length = length;
    }
}
