// Stand-in for media3's gav1 video renderer under its obfuscated name z5.b_2: it needs the native
// gav1 library, so building one where that library does not load fails.
package z5;

public final class b_2 {
    public b_2() {
        if (!a_2.a.a()) {
            throw new IllegalStateException("gav1 library not available");
        }
    }
}
