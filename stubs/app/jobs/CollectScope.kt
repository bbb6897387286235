// Stand-in for the continuation a suspending collect takes, under the name ImageSource gives it
// (app.jobs.CollectScope).
package app.jobs

import kotlin.coroutines.Continuation

interface CollectScope<T> : Continuation<T>
