// Stand-in for Compose UI's DrawScope under its obfuscated name (y1.d_2): d() is the packed size of
// what is drawn.
package y1

interface d_2 {
    fun d(): Long
}
