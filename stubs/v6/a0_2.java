// Stand-in for media3's SeekPoint under its obfuscated name v6.a0_2: a time and the byte position
// it maps to.
package v6;

public final class a0_2 {
    public final long a;
    public final long b;

    public a0_2(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }
}
