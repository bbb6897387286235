// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name (m2.a0_2).
package m2

interface a0_2
