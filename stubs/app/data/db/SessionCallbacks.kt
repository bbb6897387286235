// Stand-in for the R8-merged callback pool (app.data.db.SessionCallbacks) that the legacy text
// field hands to the input service (kind 8: edit processor, value callback, session ref). No
// keyboard sends edits here, so it is never invoked.
package app.data.db

class SessionCallbacks(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
