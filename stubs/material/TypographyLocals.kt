// Stand-in: Material 3's LocalTypography under the invented name the decompiled Kotlin files read
// (material.TypographyLocals).
package material

object TypographyLocals {
    @JvmField val LocalTypography = androidx.compose.material3.LocalTypography
    @JvmField val local = androidx.compose.material3.LocalTypography
}
