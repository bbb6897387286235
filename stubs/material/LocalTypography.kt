// Stand-in: Material 3's LocalTypography under the invented name material.LocalTypography, read from Java
// as LocalTypography.local (or key, LOCAL, KEY).
package material

object LocalTypography {
    @JvmField val local = androidx.compose.material3.LocalTypography
    @JvmField val key = androidx.compose.material3.LocalTypography
    @JvmField val LOCAL = local
    @JvmField val KEY = local
}
