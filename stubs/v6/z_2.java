// Stand-in for media3's SeekMap under its obfuscated name v6.z_2: c() isSeekable, e(timeUs) the
// seek points for a time, g() the duration in microseconds.
package v6;

public interface z_2 {
    boolean c();

    y_2 e(long timeUs);

    long g();
}
