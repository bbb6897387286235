// Stand-in for Navigation's NavDestination under its obfuscated name (g8.v_2).
package g8

open class v_2
