// Stand-in for Firebase Sessions' session source: where the current session id came from.
package app.sessions

enum class SourceKind {
    STORED,
    FALLBACK,
}
