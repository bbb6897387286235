// Stand-in: Compose UI's Painter under the Java files' obfuscated name b2.Painter; every b2.c_2 painter is one.
package b2

interface Painter
