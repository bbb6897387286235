// Stands in for Room's observable query flow under its invented name.
package observable

import kotlinx.coroutines.flow.Flow

class ObservableQuery(source: Flow<Any?>) : v8.k_2(source)
