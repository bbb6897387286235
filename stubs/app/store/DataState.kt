// Stand-in for DataStore's read state holding the data value.
package app.store

class DataState(val value: Any?) : StoreState()
