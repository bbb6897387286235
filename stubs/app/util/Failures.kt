// Stand-in: the Kotlin runtime's coroutine-state failure helper, R8-merged under the invented name app.util.Failures;
// it is graphics.Logger2's fail (an IllegalStateException with the message).
package app.util

typealias Failures = graphics.Logger2
