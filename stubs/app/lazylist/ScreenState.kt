// Stand-in for Compose foundation's lazy-list layout result under its R8 name
// (app.lazylist.ScreenState): only the density that a scroll is given, which the stand-in scroll
// does not use (nothing is laid out), so it is held untyped.
package app.lazylist

class ScreenState(val contextHolder: Any?)
