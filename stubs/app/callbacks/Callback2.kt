// Stand-in: Compose UI's SoftwareKeyboardController (p2.q2_2; onChanged shows the keyboard,
// onClose hides it) under the invented names the Kotlin files use.
package app.callbacks

typealias Callback2 = p2.q2_2
typealias Callback2Impl = p2.p1_2
