// Stand-in for media3's SeekMap.SeekPoints under its obfuscated name v6.y_2: the points either side
// of a seek target.
package v6;

public final class y_2 {
    public final a0_2 a;
    public final a0_2 b;

    public y_2(a0_2 first, a0_2 second) {
        this.a = first;
        this.b = second;
    }
}
