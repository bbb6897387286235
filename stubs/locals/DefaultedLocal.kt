// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under the name the
// skin defaults use: read with no provider, it gives its default factory's value.
package locals

import composition.SecondStringContinuation

class DefaultedLocal<T>(defaultFactory: () -> T) : SecondStringContinuation<T>(defaultFactory)
