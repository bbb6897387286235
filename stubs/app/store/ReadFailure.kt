// Stand-in for DataStore's state after a failed read.
package app.store

class ReadFailure(val error: Throwable) : StoreState()
