// Stand-in for Compose foundation's Arrangement.spacedBy result under its obfuscated name (a0.g_2).
package a0

class g_2(@JvmField val space: Float) : d_2
