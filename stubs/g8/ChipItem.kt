// Stand-in for Jetpack Navigation's NavBackStackEntry under its obfuscated name (g8.ChipItem): the
// route template of the entry's destination and the arguments read from its route.
package g8

import j8.ArgumentsHolder

class ChipItem(@JvmField val destination: String, @JvmField val arguments: ArgumentsHolder)
