// Stands in for Compose's State under an invented name: a value holder read through getValue().
package state

interface State<T> {
    val value: T
}
