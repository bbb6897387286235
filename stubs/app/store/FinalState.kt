// Stand-in for DataStore's closed state and the error it was closed with.
package app.store

class FinalState(val error: Throwable) : StoreState()
