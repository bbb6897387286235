// Stand-in for Compose UI's DrawScope under its obfuscated name (y1.d_2): d() is the packed size of
// what is drawn, d0() its draw context.
package y1

interface d_2 {
    fun d(): Long
    fun d0(): jd.f_2
}
