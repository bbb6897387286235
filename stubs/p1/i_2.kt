// Stand-in for Compose UI's Alignment.Vertical under its obfuscated name (p1.i_2).
package p1

class i_2(@JvmField val alignment: androidx.compose.ui.Alignment.Vertical)
