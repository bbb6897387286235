// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the invented name the
// decompiled Kotlin files read (ui.EmptyModifier.instance).
package ui

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}
