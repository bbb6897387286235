// Stand-in: Compose UI's merged layout lambdas under the invented name callbacks.SharedCallbacks
// (kind 22: a layout's empty rulers block). Nothing is laid out.
package callbacks

class SharedCallbacks(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}
