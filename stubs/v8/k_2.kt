// Stands in for the obfuscated name of the Flow type that Room's query flows have.
package v8

import kotlinx.coroutines.flow.Flow

open class k_2(source: Flow<Any?>) : Flow<Any?> by source
