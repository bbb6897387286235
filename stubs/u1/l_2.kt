// Stand-in for Compose UI's FocusManager under its obfuscated name (u1.l_2): move is moveFocus
// (directions 3 left, 4 right, 5 up, 6 down). A run moves no focus.
package u1

interface l_2 {
    fun move(direction: Int, force: Boolean): Boolean = false
}
