// Stand-in: Compose UI's FocusManager (u1.l_2) under the invented names the Kotlin files use.
package navigation

typealias GridNavigator = u1.l_2
typealias GridState = u1.l_2
