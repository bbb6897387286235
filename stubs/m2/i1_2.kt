// Stand-in for Compose UI's Placeable.PlacementScope under its obfuscated name (m2.i1_2): h places a
// placeable at (x, y). The stand-in lays nothing out, so placing does nothing.
package m2

abstract class i1_2 {
    companion object {
        @JvmStatic fun h(scope: i1_2, placeable: j1_2, x: Int, y: Int) {}
    }
}
