// Stand-in: Material 3's Typography under the invented name material.TypographySet.
package material

typealias TypographySet = androidx.compose.material3.Typography
