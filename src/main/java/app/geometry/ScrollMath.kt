package app.geometry

object ScrollMath {
    /** The distance one auto-scroll step moves: [amount] in the direction of [speed]'s sign. */
    fun scaledDistance(speed: Float, amount: Float): Float = Math.signum(speed) * amount
}
