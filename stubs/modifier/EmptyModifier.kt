// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the invented name the
// decompiled Kotlin files read (modifier.EmptyModifier.Instance).
package modifier

object EmptyModifier {
    @JvmField val Instance: Modifier = Modifier
}
