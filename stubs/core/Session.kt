// Stand-in: a closeable library session that SwitchTask kind 2 closes, under the invented name core.Session.
package core

interface Session {
    fun close()
}
