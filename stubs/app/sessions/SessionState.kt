// Stand-in for Firebase Sessions' stored session data: the current session and the time the app
// went to the background (null while in the foreground).
package app.sessions

data class SessionState(val session: Session, val backgroundedAt: Long?) {
    data class Session(val sessionId: String, val firstSessionId: String, val index: Int)
}
