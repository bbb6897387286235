// Stand-in: Compose UI's KeyEvent (h2.b_2, keyEvent is the Android event) under the invented name the Kotlin files use.
package input

typealias KeyEventHolder = h2.b_2
