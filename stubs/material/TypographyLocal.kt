// Stand-in: Material 3's LocalTypography under the invented name material.TypographyLocal.
package material

object TypographyLocal {
    @JvmField val LocalTypography = androidx.compose.material3.LocalTypography
}
