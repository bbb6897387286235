// Stand-in for the callbackFlow block of WorkManager's NetworkRequestConstraintController.track under the
// name app.work.constraints.NavConfig: registers for the constraints' network request and sends
// ConstraintsMet while a matching network is available, UnmetConstraint(7, connectivity) when it is
// lost; the callback is unregistered when the flow closes.
package app.work.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NavConfig(
    private val constraints: o9.f_2,
    private val controller: NetworkRequestConstraintController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Constraint>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Constraint>) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                scope.trySend(ConstraintsMet)
            }

            override fun onLost(network: Network) {
                scope.trySend(UnmetConstraint(7))
            }
        }
        val manager = controller.connectivityManager
        manager.registerNetworkCallback(constraints.a()!!, callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
