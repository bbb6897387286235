// Stand-in for Compose UI's Alignment under its obfuscated name (p1.e_2).
package p1

interface e_2
