// Stand-in: coil-network-okhttp's CallFactoryNetworkClient (the network client over an OkHttp call factory), under the invented name network.CallFactoryClient.
package network

import okhttp3.Call

class CallFactoryClient(val callFactory: Call.Factory)
