// Stand-in for a Compose mutable state written through setValue.
package app.runtime

class MutableValue(initial: Any? = null) {
    private var current: Any? = initial

    fun getValue(): Any? = current

    fun setValue(newValue: Any?) {
        current = newValue
    }
}
