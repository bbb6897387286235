// Stand-in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf) under the
// obfuscated name the files use: read with no provider, it gives its default factory's value.
package composition

class CompositionLocalKey<T>(defaultFactory: () -> T) : SecondStringContinuation<T>(defaultFactory)
