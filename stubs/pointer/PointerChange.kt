// Stand-in: Compose UI's PointerInputChange under the invented name pointer.PointerChange; no
// pointer events arrive in a run.
package pointer

interface PointerChange {
    fun consume()
}
