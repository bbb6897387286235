// Stand-in for Compose's ProvidableCompositionLocal (androidx.compose.runtime) under the
// obfuscated name the Java files use: a composition local that a provider can give a value.
package composition

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class SecondStringContinuation<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
