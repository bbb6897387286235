// Stand-in for media3's MediaItem.ClippingProperties under its obfuscated name q5.u_2: start and end.
package q5;

public final class u_2 {
    public final long a;
    public final long b;

    public u_2(s_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
