/*
 * Stores every argument of one profile menu item and replays them into
 * ProfileComposables.ProfileMenuItem whenever the runtime invokes it with a composer.
 */
package app.actions;

import graphics.ImageVector;
import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionActionContent implements Function2 {
    public final ImageVector session;
    public final String name;
    public final long start;
    public final long end;
    public final long length;
    public final Function0 onDone;
    public final int flags;
    public final int mask;

    public SessionActionContent(ImageVector session, String name, long start, long end, long length, Function0 onDone, int flags, int mask) {
        this.session = session;
        this.name = name;
        this.start = start;
        this.end = end;
        this.length = length;
        this.onDone = onDone;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 is forced on before Updater recomputes the flags, so flags of 4 become 5. arg2 is
        // never read.
        int changed = Updater.updateChangedFlags(flags | 1);
        // mask is passed along unchanged after the changed value, while flags is transformed
        // first.
        ProfileComposables.ProfileMenuItem(session, name, start, end, length, onDone, composer, changed, mask);
        return Unit.INSTANCE;
    }
}
