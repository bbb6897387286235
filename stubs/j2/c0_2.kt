// Stand-in for Compose's PointerInputScope under its obfuscated name (j2.c0_2).
package j2

open class c0_2
