// Stand-in for Compose foundation's RoundedCornerShape and CircleShape under their obfuscated names
// (h0.f_2.a(radius), the field h0.f_2.a).
package h0

object f_2 {
    @JvmField val a = e_2(50f)

    @JvmStatic fun a(radius: Float): e_2 = e_2(radius)
}
