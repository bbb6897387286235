// Stand-in for the Firebase Sessions lifecycle listener that the sessions SDK registers with the
// app; kind picks the listener (13: the foreground/background listener).
package app.util

class ListenerAction(val kind: Int)
