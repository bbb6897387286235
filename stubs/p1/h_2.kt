// Stand-in for Compose UI's Alignment.Horizontal under its obfuscated name (p1.h_2).
package p1

class h_2(@JvmField val alignment: androidx.compose.ui.Alignment.Horizontal)
