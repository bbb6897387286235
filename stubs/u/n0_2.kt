// Stand-in for a Compose foundation modifier node under its obfuscated name (u.n0_2) whose focus
// target P a merged Function0 (app.detail.ActionReference kind 12) invalidates.
package u

open class n0_2 {
    @JvmField var P: u1.FocusTargetNode? = null
}
