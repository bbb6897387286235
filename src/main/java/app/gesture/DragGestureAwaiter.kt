/*
 * Waits up to timeoutMillis for a matching pointer, then reports Drag, Up or Cancel.
 */
package app.gesture

import app.player.PointerWaitUtils
import j2.r0_2
import j2.x_2
import kotlin.jvm.internal.Ref

public suspend fun DragGestureAwaiter(scope: r0_2, timeoutMillis: Long, startRef: Ref.LongRef): DragResult {
  val result = PointerWaitUtils.awaitPointer(scope, timeoutMillis,
      predicate = ScreenContentLambda(startRef, 0))
  // the packed value 0x7fc000007fc00000 (both halves NaN) means no start position
  if (result != null && (startRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
    return DragResult.Drag
  }
  val change = scope.w.M.a.first()
  // If x_2.d accepts the first pointer change, a() is called on it and the result is Up; otherwise
  // it is Cancel.
  if (x_2.d(change)) {
    change.a()
    return DragResult.Up
  }
  return DragResult.Cancel
}
