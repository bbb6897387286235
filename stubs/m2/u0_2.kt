// Stand-in for Compose UI's Measurable under its obfuscated name (m2.u0_2): I(constraints) measure.
package m2

interface u0_2 {
    fun I(constraints: Long): j1_2
}
