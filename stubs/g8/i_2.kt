// Stand-in for Navigation's NavBackStackEntry under its obfuscated name (g8.i_2).
package g8

class i_2
