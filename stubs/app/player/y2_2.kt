// Stand-in for Compose foundation's detectTapGestures(onTap) under its R8 copy's name
// (app.player.y2_2.d): each tap that reaches the pointer node goes to onTap with its offset, for as
// long as the handler runs.
package app.player

object y2_2 {
    @JvmStatic
    suspend fun d(scope: j2.c0_2, onTap: Function1<Any?, Any?>): Any? {
        for (offset in (scope as j2.s0_2).taps) onTap(offset)
        return Unit
    }
}
