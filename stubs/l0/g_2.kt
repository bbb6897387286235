// Stand-in for Compose foundation's text context menu state under its obfuscated name (l0.g_2):
// close() closes the menu.
package l0

interface g_2 {
    fun close()
}
