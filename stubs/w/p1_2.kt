// Stand-in for Compose's PressGestureScope under its obfuscated name (w.p1_2).
package w

class p1_2
