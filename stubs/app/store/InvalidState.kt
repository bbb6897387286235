// Stand-in for a DataStore state that should never be seen.
package app.store

object InvalidState : StoreState()
