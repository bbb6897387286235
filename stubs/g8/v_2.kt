// Stand-in for Navigation's NavDestination under its obfuscated name (g8.v_2): a is its navigator's name
// ("composable" for a composable destination).
package g8

open class v_2 {
    @JvmField var a: String = "composable"
}
