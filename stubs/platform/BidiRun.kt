// Stand-in: a bidi run of a text line, under the invented name platform.BidiRun.
package platform

/** The characters [start] to [end] (exclusive) of one direction; [isRtl] when right-to-left. */
class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)
