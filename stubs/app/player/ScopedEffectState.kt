// Stand-in for Compose foundation's ScrollScope under its R8 name (app.player.ScopedEffectState):
// the receiver a list scroll runs in; the stand-in scrolls nothing, so it holds nothing.
package app.player

class ScopedEffectState
