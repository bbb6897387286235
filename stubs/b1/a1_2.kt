// Stand-in for Compose's MonotonicFrameClock owner under its obfuscated name (b1.a1_2).
package b1

class a1_2
