// Stand-in for Firebase Sessions' session-start event pieces under their R8 names (xg.*), as
// app/state/BackgroundWorkLambda's logSessionStart builds them; the event goes to the transport it
// is given, and nothing is sent anywhere by these classes.
package xg

import java.util.UUID

/** The session-start publisher: installations [a], app info [b], sampling settings [c], event transport [d]. */
class q0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Settings, @JvmField val d: Transport) {
    fun interface Settings { fun a(): Double }
    fun interface Transport { fun a(event: n0_2) }

    companion object {
        /** Whether this session start is sampled in, at the settings' rate (0 none, 1 all). */
        @JvmStatic fun a(publisher: q0_2): Boolean = Math.random() < publisher.c.a()
    }
}

/** The session's details: id [a], first session's id [b], index [c], start time [d]. */
class m0_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: Long)

/** The installation's id [a] and token [b]: one id a process, with no token (no installation server). */
class w_2(@JvmField val a: String, @JvmField val b: String) {
    class Lookup {
        private val installation by lazy { w_2(UUID.randomUUID().toString(), "") }
        fun a(@Suppress("UNUSED_PARAMETER") appInfo: Any?): w_2 = installation
    }

    companion object { @JvmField val c = Lookup() }
}

enum class j { COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED }

data class k_2(val performance: j, val crashlytics: j, val samplingRate: Double)

data class s0_2(
    val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val startedAt: Long,
    val dataCollection: k_2, val installationId: String, val installationToken: String,
)

/** The application info of the installations [a]. */
data class o0_2(@JvmField val a: Any?) {
    companion object { @JvmStatic fun a(installations: Any?) = o0_2(installations) }
}

data class n0_2(val session: s0_2, val application: o0_2)
