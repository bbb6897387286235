// Stand-in for Compose foundation's CornerSize in dp under its obfuscated name (h0.d_2).
package h0

class d_2(@JvmField val size: Float)
