// Stand-in for the continuation a suspending fetch takes, under the name Fetcher gives it
// (app.ixrivo.flow.NavConfig).
package app.ixrivo.flow

import kotlin.coroutines.Continuation

interface NavConfig<T> : Continuation<T>
