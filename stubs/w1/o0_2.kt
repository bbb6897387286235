// Stand-in: Compose UI's GraphicsLayerScope under its obfuscated name (w1.o0_2); c sets the layer's alpha.
package w1

interface o0_2 {
    fun c(alpha: Float)
}
