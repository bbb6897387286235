// Stand-in for Coil's default for the decoder request extra under the invented name
// decode.DefaultDecoders: the platform decoder (ImageDecoder) is preferred.
package decode

object DefaultDecoders {
    @JvmField val decoder: Any = "platform"
}
