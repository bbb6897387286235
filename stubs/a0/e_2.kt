// Stand-in for Compose foundation's Arrangement (a0.e_2, horizontal or vertical) under its
// obfuscated name; the stand-in lays nothing out, so an arrangement is only a value.
package a0

interface e_2
