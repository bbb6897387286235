// Stand-in for media3's MediaItem.LiveConfiguration under its obfuscated name q5.v_2 (built from f6.t_2).
package q5;

public final class v_2 {
    public final long a;

    public v_2(f6.t_2 builder) {
        this.a = builder.a;
    }
}
