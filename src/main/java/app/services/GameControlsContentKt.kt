@file:JvmName("GameControlsContentKt")

package app.services

/**
 * The game detail's controls panel (GameControlsContent kind 1 re-runs it): the label/value rows of
 * [items], each with its divider, then the controls heading and help text (GameControlsContent's
 * last kind; inferred).
 */
fun GameControls(items: List<Pair<String, String>>, composer: b1.u_2, changed: Int) {
    GameControlsContent(items, 2, 0.toByte()).invoke(composer, changed)
}
