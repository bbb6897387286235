// Stand-in for Compose UI's SoftwareKeyboardController under its obfuscated name (p2.q2_2).
package p2

interface q2_2
