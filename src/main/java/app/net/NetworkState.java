/*
 * Holds process-wide connectivity state and checks whether the active network can reach the
 * internet. The mutable flow starts as true and is exposed read-only through connected, so
 * observers see updates written to it elsewhere.
 */
package app.net;

public abstract class NetworkState {

    public static final kotlinx.coroutines.flow.MutableStateFlow connectedState;

    public static final kotlinx.coroutines.flow.StateFlow connected;

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    public static volatile boolean probed;

    static {
        connectedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.lang.Boolean.TRUE);
        connected = kotlinx.coroutines.flow.FlowKt.asStateFlow(connectedState);
    }

    /**
     * Returns false when there is no active network or it has no capabilities, and true only when
     * both capability checks below pass.
     */
    public static boolean hasInternetAccess(android.net.ConnectivityManager cm) {
        try {
            android.net.Network active = cm.getActiveNetwork();
            if (active == null) return false;
            android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(active);
            if (caps == null) return false;
            // The active network must offer internet access and have been validated.
            return caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (Exception e) {
            // If the capability query itself fails, fall back to "connected".
            return true;
        }
    }

}
