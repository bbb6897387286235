// Stand-in for Compose UI's MeasureScope under its obfuscated name (m2.x0_2): n0(dp) roundToPx;
// r(scope, width, height, rulers, placement) and x(scope, width, height, placement) the layout
// result; its layout direction from v_2. The stand-in places nothing, so a result only keeps its size and placement block.
package m2

interface x0_2 : v_2 {
    fun n0(dp: Float): Int

    class Result(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placement: Function1<*, *>)

    companion object {
        @JvmStatic fun r(scope: x0_2, width: Int, height: Int, rulers: Function1<*, *>?, placement: Function1<*, *>): Result =
            Result(width, height, placement)

        @JvmStatic fun x(scope: x0_2, width: Int, height: Int, placement: Function1<*, *>): Result = Result(width, height, placement)
    }
}
