// Stand-in for Compose animation's spring/tween spec under its obfuscated name (s.l_2): its rate (a);
// j gives the spec that finishes an animation (this one).
package s

class l_2(@JvmField val a: Float = 1f) {
    fun j(playTime: Long, velocity: Any?, finalSpec: Any?, spec: Any?): Any? = this
}
