// Stand-in for androidx.activity's fallback back action under its R8 name (app.core.x_2): the Runnable
// the navigation dispatcher runs when no callback takes a back gesture.
package app.core

class x_2(@JvmField val a: Runnable)
