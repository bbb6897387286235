// Stand-in for a content holder under its obfuscated name (p0.c_2) whose b(action, composer,
// changed) app.services.DetailContent (kind 2) draws inside its box.
package p0

interface c_2 {
    fun b(action: Function0<*>, composer: b1.u_2, changed: Int)
}
