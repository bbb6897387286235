// Stand-in: the R8-merged helpers that the Java files call as app.util2.LayoutUtils and that the
// first-commit app/util2/LayoutUtils.kt (the other part of this facade) does not hold.
@file:JvmMultifileClass
@file:JvmName("LayoutUtils")

package app.util2

import vector.PathBuilder

/** One step of a data class hash: (hash + value's hash) * multiplier. */
fun hashLong(hash: Int, multiplier: Int, value: Long): Int = combineHashLong(hash, multiplier, value)

/** Logs prefix + message at the given level and tag. */
fun logWithPrefix(prefix: String, message: String, level: String, tag: String) = logWithTag(prefix, message, level, tag)

/** Two relative lines, then the path is closed. */
fun relativeLinesAndClose(path: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    path.lineToRelative(dx1, dy1)
    path.lineToRelative(dx2, dy2)
    path.close()
}
