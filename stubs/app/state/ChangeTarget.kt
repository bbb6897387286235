// Stand-in for a Compose lazy-layout state that takes each observed change.
package app.state

fun interface ChangeTarget {
    fun onChange(value: Any?)
}
