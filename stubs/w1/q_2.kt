// Stand-in for Compose UI's Brush under its obfuscated name (w1.q_2), and w1.p0_2 its ShaderBrush: types only (no drawing).
package w1

abstract class q_2

abstract class p0_2 : q_2()
