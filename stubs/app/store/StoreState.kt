// Stand-in for DataStore's internal state: one of DataState, ReadFailure, FinalState,
// Uninitialized, InvalidState.
package app.store

sealed class StoreState
