// Stand-in for DataStore's not-yet-read state.
package app.store

object Uninitialized : StoreState()
