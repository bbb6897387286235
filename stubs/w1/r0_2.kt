// Stand-in for Compose UI's Shape under its obfuscated name (w1.r0_2).
package w1

interface r0_2 : androidx.compose.ui.graphics.Shape
