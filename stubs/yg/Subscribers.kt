// Stand-in for Firebase Sessions' subscriber registry under its R8 names (yg.c_2, yg.d_2): the SDKs
// that registered for sessions, by kind; none registers here, so each counts as not installed.
package yg

enum class d_2 { PERFORMANCE, CRASHLYTICS }

object c_2 {
    @JvmField val a = Registry()

    class Registry {
        val subscribers = mutableMapOf<d_2, Any?>()
        fun b(): Map<d_2, Any?> = subscribers
    }
}
