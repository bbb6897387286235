// Stand-in: Compose UI's Dp(value) under the invented name units.DpValue.
package units

typealias DpValue = androidx.compose.ui.unit.Dp
