// Stand-in for Compose UI's UriHandler under its obfuscated name (p2.k1_2) that the sign-in
// prompt (app.services.DetailContent kind 0) hands its first button's action (app.actions.ActionCallback kind 1).
package p2

interface k1_2 {
    /** openUri: opens the url; throws where nothing can open it. */
    fun a(uri: String)
}
