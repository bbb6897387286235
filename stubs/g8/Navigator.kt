// Stand-in for Jetpack Navigation's NavHostController under its obfuscated name (g8.Navigator):
// the controller that the nav host remembers, with the context it was made in. It is the routing.Navigator too.
package g8

import android.content.Context

class Navigator(val context: Context) : routing.Navigator()
