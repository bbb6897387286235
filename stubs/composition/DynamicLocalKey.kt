// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under the
// obfuscated name the files use: read with no provider, it gives its default factory's value.
package composition

class DynamicLocalKey<T>(defaultFactory: () -> T) : SecondStringContinuation<T>(defaultFactory)
