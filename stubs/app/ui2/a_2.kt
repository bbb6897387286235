// Stand-in for androidx.navigationevent's NavigationEventTransitionState under its R8 name (app.ui2.a_2):
// idle, or a gesture in progress (app.navigation.InProgressEvent) in a swipe direction.
package app.ui2

open class a_2(@JvmField val direction: Int)
