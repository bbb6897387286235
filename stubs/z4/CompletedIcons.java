// Stand-in: Compose UI's painterResource under the name ActionHandler gives it (z4.CompletedIcons.loadPainter = z4.a_2.k).
package z4;

public final class CompletedIcons {
    private CompletedIcons() {
    }

    public static b2.c_2 loadPainter(int id, b1.Composer composer, int changed) {
        return a_2.k(id, (b1.u_2) composer, changed);
    }
}
