// Stand-in for the listener inside media3's ExoPlayerImpl (obfuscated b6.d0_2) that the renderers
// report their events to; this player renders nothing, so it is told nothing.
package b6;

public class d0_2 {
}
