// Stand-in for Firebase Sessions' session data: the current session's details.
package session

class SessionState(val info: Info) {
    class Info(val key: String)
}
