// Stand-in for Compose's drag-scroll step sizes, in dp.
package app.gesture

object ScrollSteps {
    const val first = 8.0f
    const val second = 48.0f
}
