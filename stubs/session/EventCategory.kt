// Stand-in for Firebase Sessions' subscriber kinds, by which a session is handed on.
package session

enum class EventCategory { GENERAL }
