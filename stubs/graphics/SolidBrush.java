// Stand-in for Compose UI's SolidColor brush under the name the Java files use
// (graphics.SolidBrush): one packed colour.
package graphics;

public final class SolidBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }
}
