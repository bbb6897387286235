package app.playback;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The subtitle panel's card content under the name GenreDialogContent variant 0 gives it: the
 * arguments, in the same order, are SettingsScreenContent's, which draws them.
 */
public final class DistinctUntilChangedIterable implements Function3 {
    public final SettingsScreenContent content;

    public DistinctUntilChangedIterable(boolean showAdvanced, SubtitleTrack state, Function0 onBack, List items, Function1 onSelect, boolean enabled, Function0 onRetry, Function0 onHelp, b1.f1_2 titleState,
            List list, b1.f1_2 listState) {
        this.content = new SettingsScreenContent(showAdvanced, state, onBack, items, onSelect, enabled, onRetry, onHelp, titleState, list, listState);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
