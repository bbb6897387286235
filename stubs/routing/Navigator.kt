// Stand-in for Jetpack Navigation's NavController under the name routing.Navigator (ComposeWrapper kind 7 opens the
// player through it): the controller the nav host remembers (g8.Navigator) is one.
package routing

open class Navigator : g8.b0_2()
