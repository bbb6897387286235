package app.state

import app.flow.getDataStore2
import app.navigation2.ItemRequest
import app.settings.SettingAccount
import app.store.editStore
import app.deezer.SpectrumVisualizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/** Moves a section one step up or down in the saved section order. */
internal suspend fun reorderItem(viewModel: SettingsViewModel, sectionId: String, moveUp: Boolean) {
    val repo = viewModel.settingsRepository
    val defaultOrder = SettingAccount.all.map { it.id }
    // An empty saved order falls back to the default section order, so the first move also saves
    // the full list.
    val currentOrder = repo.sectionOrder.first().ifEmpty { defaultOrder }
    val index = currentOrder.indexOf(sectionId)
    if (index < 0) return
    val newIndex = if (moveUp) index - 1 else index + 1
    // Moving the first section up or the last one down writes nothing.
    if (newIndex < 0 || newIndex >= currentOrder.size) return
    val newOrder = currentOrder.toMutableList()
    // Removing and then reinserting swaps neighbours: moving "b" up in [a, b, c] gives [b, a, c].
    val item = newOrder.removeAt(index)
    newOrder.add(newIndex, item)
    editStore(getDataStore2(repo.context), ItemRequest(newOrder, null, 3))
}

/**
 * Drives the spectrum bar animation.
 *
 * Each bar moves from its current level towards the target magnitude, with
 * one factor for rising bars and another for falling ones.
 *
 * When [live] is false the bars animate towards zero and the loop ends once
 * they have all settled.
 */
internal suspend fun CoroutineScope.animateBars(
    live: Boolean,
    visualizer: SpectrumVisualizer,
    barsState: b1.f1_2<FloatArray>,
) {
    val attack = 0.62f   // how fast a bar chases a rising target
    val decay = 0.78f    // how fast a bar falls
    while (isActive) {
        val target: FloatArray = if (live) visualizer.magnitudes.get() else FloatArray(32)
        val current = barsState.value
        val next = FloatArray(32)
        var settled = true
        for (i in 0 until 32) {
            // Missing entries count as 0, so a short magnitude array still yields 32 bars.
            val t = target.getOrNull(i) ?: 0f
            val c = current.getOrNull(i) ?: 0f
            val factor = if (t > c) attack else decay
            // A bar at 1.0 with target 0 drops to 0.22 in one frame.
            val new = c + (t - c) * factor
            next[i] = new
            if (!(new < 0.01f)) settled = false
        }
        barsState.value = next
        // When not live there's no incoming audio, so stop once the bars fall flat.
        if (!live && settled) break
        delay(33) // ~30 fps
    }
}
