// Stand-in for media3's Player.Events under the name R8 gave it: the flags of the events that
// happened together.
package media;

public final class PlayerEvents {
    public final FlagSet flags;

    public PlayerEvents(FlagSet flags) {
        this.flags = flags;
    }
}
