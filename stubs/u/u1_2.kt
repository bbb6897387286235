// Stand-in for Compose foundation's ScrollState under its obfuscated name (u.u1_2): its position.
package u

class u1_2 {
    @JvmField var a: Int = 0
}
