// Stand-in for Compose's Transition under its obfuscated name (s.t1_2): p sets the target, n the play
// time; a (its animateTo, which ComposeWrapper kind 9 restarts) sets the target too.
package s

class t1_2 {
    @JvmField var target: Any? = null
    @JvmField var playTimeNanos: Long = 0L

    fun p(target: Any?) {
        this.target = target
    }

    fun a(target: Any?, composer: b1.u_2, changed: Int) = p(target)

    fun n(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }
}
