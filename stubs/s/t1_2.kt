// Stand-in for Compose's Transition under its obfuscated name (s.t1_2): p sets the target, n the play
// time.
package s

class t1_2 {
    @JvmField var target: Any? = null
    @JvmField var playTimeNanos: Long = 0L

    fun p(target: Any?) {
        this.target = target
    }

    fun n(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }
}
