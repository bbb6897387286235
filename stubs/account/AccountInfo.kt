// Stand-in for coil's network fetcher factory under the name app.di.LazyDefaultProvider builds
// (kind 3): it keeps the supplier of the HTTP call factory it would fetch with.
package account

class AccountInfo(val callFactory: Function0<*>)
