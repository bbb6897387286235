// Stand-in for a Compose state observer that takes each collected value.
package app.callback

fun interface StateCallback {
    fun onState(value: Any?)
}
