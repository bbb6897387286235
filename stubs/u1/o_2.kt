// Stand-in for Compose UI's FocusOwnerImpl under its obfuscated name (u1.o_2): g(direction, force) is
// moveFocus, as l_2.move. A run moves no focus.
package u1

open class o_2 : l_2 {
    fun g(direction: Int, force: Boolean): Boolean = move(direction, force)
}
