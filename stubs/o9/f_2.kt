// Stand-in for WorkManager's Constraints (o9.f_2) and NetworkType (o9.z_2) under their R8 names:
// a is the network type a work item needs, a() the platform NetworkRequest it asks for (null when
// none was given).
package o9

import android.net.NetworkRequest

enum class z_2 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

class f_2(@JvmField val a: z_2, private val request: NetworkRequest?) {
    fun a(): NetworkRequest? = request
}
