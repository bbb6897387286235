// Stand-in for Compose UI's SolidColor brush under its obfuscated name (w1.t0_2): its packed colour.
package w1

class t0_2(@JvmField val a: Long)
