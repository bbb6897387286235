// Stand-in for Kotlin's TimeMark.elapsedNow and Duration.inWholeMilliseconds, whose JVM names are
// mangled (elapsedNow-UwyO8pc, getInWholeMilliseconds-impl) so that Java can't call them.
@file:JvmName("Durations")

package time

import kotlin.time.Duration
import kotlin.time.TimeMark

fun elapsedMillis(mark: TimeMark): Long = mark.elapsedNow().inWholeMilliseconds

@JvmName("wholeMillis")
fun wholeMillis(duration: Duration): Long = duration.inWholeMilliseconds
