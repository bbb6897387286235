// Stand-in for a platform service holder whose resolver resolves a content Uri.
package app.service

import android.net.Uri

class ServiceHolder(val resolver: Resolver) {
    fun interface Resolver {
        suspend fun resolve(uri: Uri): Any?
    }
}
