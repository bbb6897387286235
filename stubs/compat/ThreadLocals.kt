// Stand-in: the compose runtime's thread-local holder under the invented name compat.ThreadLocals (current), read and unused.
package compat

object ThreadLocals {
    @JvmField val current: ThreadLocal<Any?> = ThreadLocal()
}
