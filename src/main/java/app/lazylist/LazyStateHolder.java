/*
 * Holds a shared empty ScreenState and a composable helper that keeps one ScreenViewModel across
 * recompositions and saved state. rememberLazyState applies its defaults, caches a StateFactory
 * for the index and offset, and hands that factory to RememberSaveable with ScreenViewModel.saver.
 */
package app.lazylist;

import helpers.DensityHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import player.Orientation;

import runtime.Composer;
import runtime.ComposerEmpty;

import saveable.RememberSaveable;

import saving.ModifierNode;

import units.Constraints;

public abstract class LazyStateHolder {
    /**
     * An empty layout with no visible items, vertical orientation and a zero-size
     * EmptyLayoutResult.
     */
    public static final ScreenState DefaultState = new ScreenState(
        null,
        0,
        false,
        0.0F,
        new EmptyLayoutResult(0),
        0.0F,
        false,
        CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
        DensityHelpers.defaultDensity(),
        Constraints.of(0, 0, 15),
        CollectionsKt.emptyList(),
        0,
        0,
        0,
        Orientation.Vertical,
        0,
        0
    );

    public static final ScreenViewModel rememberLazyState(int initialIndex, int initialOffset, Composer composer, int defaults) {
        // Bit 0 of defaults replaces the index with 0 and bit 1 replaces the offset, so defaults 3
        // resets both.
        if ((defaults & 1) != 0) {
            initialIndex = 0;
        }
        if ((defaults & 2) != 0) {
            initialOffset = 0;
        }
        Object[] inputs = new Object[0];
        ModifierNode saver = ScreenViewModel.saver;
        // The non-short-circuit | makes both changedInt comparisons run every time.
        boolean changed = composer.changedInt(initialIndex) | composer.changedInt(initialOffset);
        Object remembered = composer.rememberedValue();
        // A new factory is built only when the index or offset changed or nothing has been
        // remembered yet.
        if (changed || remembered == ComposerEmpty.sentinel) {
            remembered = new StateFactory(initialIndex, initialOffset, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ScreenViewModel) RememberSaveable.remember(inputs, saver, (Function0) remembered, composer, 0);
    }
}
