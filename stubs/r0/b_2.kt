// Stand-in for the platform text-input session holder under its obfuscated name (r0.b_2): the session
// in use (c) while its owner runs.
package r0

class b_2 : app.text.ViewSyncScope {
    @JvmField var c: Any? = null

    override fun events(): kotlinx.coroutines.flow.Flow<Any?>? = null
}
