// Stand-in: Material 3's LocalColorScheme under the invented name material.LocalColorScheme, read from Java
// as LocalColorScheme.local.
package material

object LocalColorScheme {
    @JvmField val local = androidx.compose.material3.LocalColorScheme
}
