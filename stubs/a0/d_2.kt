// Stand-in for Compose foundation's Arrangement.Vertical under its obfuscated name (a0.d_2).
package a0

interface d_2 : e_2
