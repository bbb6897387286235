// Stand-in for the platform input-method connection under its obfuscated name (r0.m_2).
package r0

class m_2(@JvmField val owner: Any?) : app.text.ViewSyncHandle {
    @JvmField var last: Any? = null

    override fun sync(event: Any?) {
        last = event
    }
}
