// Stand-in for Compose foundation's RowColumnParentData under its obfuscated name (app.callbacks.y1_2):
// c the child's cross-axis alignment.
package app.callbacks

class y1_2(@JvmField val c: a0.c_2? = null)
