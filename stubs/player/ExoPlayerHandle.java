// Stand-in for media3's ExoPlayerImpl under the name R8 gave it, as the release-timeout dispatcher
// is handed it.
package player;

public final class ExoPlayerHandle {
}
