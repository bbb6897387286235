// Stand-in for a library type under its obfuscated name (p0.d_2) whose data() a merged Function0
// (app.detail.ActionReference kind 4) returns.
package p0

interface d_2 {
    fun data(): Any?
}
