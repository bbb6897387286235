/*
 * Builds the composable body for three navigation destinations, chosen by kind: a music player, a
 * person detail screen, or a game detail screen. Each branch reads its arguments from the bundle
 * in the entry's ArgumentsHolder. When a required argument is missing it returns Unit without
 * drawing anything; otherwise it passes navigator-based callbacks to the screen. Those callbacks
 * are kept in the composer's remembered slots and rebuilt only when a different navigator instance
 * arrives.
 */
package app.playback2;

import android.os.BaseBundle;
import b1.Composer;
import b1.ComposerEmpty;
import g8.ChipItem;
import g8.Navigator;
import j8.ArgumentsHolder;
import r.ColumnScope;
import app.ui.games.GameScreensKt;
import app.musicplayer.MusicPlayerKt;
import app.person.detail.PersonDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class ContentBuilder implements Function4 {
    public final int kind;

    /**
     * Captured by every callback this class builds. Its identity is the remember key for each of
     * them.
     */
    public final Navigator navigator;

    public ContentBuilder(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        ColumnScope animatedContent = (ColumnScope) scopeArg;
        ChipItem chip = (ChipItem) itemArg;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                ArgumentsHolder arguments = chip.arguments;
                // getBundle is called again for each key and null-checked every time. A missing
                // bundle therefore yields null strings and index 0 rather than an exception.
                BaseBundle urlBundle = arguments.getBundle();
                String albumUrl = urlBundle != null ? urlBundle.getString("albumUrl") : null;
                // Without an album URL nothing is composed and Unit is returned early.
                if (albumUrl != null) {
                    BaseBundle trackBundle = arguments.getBundle();
                    String trackId = trackBundle != null ? trackBundle.getString("trackId") : null;
                    // a blank track id counts as no track
                    if (trackId == null || StringsKt.isBlank(trackId)) {
                        trackId = null;
                    }
                    BaseBundle indexBundle = arguments.getBundle();
                    // Bundle.getInt returns 0 when the key is absent, so a missing trackIndex
                    // becomes 0.
                    int trackIndex = indexBundle != null ? indexBundle.getInt("trackIndex") : 0;
                    Navigator navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object onBack = composer.rememberedValue();
                    if (changed || onBack == ComposerEmpty.empty) {
                        onBack = new ActionLambda(navigator, 1);
                        composer.updateRememberedValue(onBack);
                    }
                    MusicPlayerKt.MusicPlayerScreen(albumUrl, trackId, trackIndex, (Function0) onBack, null, composer, 0);
                    break;
                } else {
                    return Unit.INSTANCE;
                }
            case 1:
                BaseBundle personBundle = chip.arguments.getBundle();
                if (personBundle != null) {
                    // A missing personId key reads as 0 and still shows the screen; only a null
                    // bundle returns early.
                    int personId = personBundle.getInt("personId");
                    Navigator navigator2 = this.navigator;
                    boolean changed2 = composer.changedInstance(navigator2);
                    Object onBack2 = composer.rememberedValue();
                    if (changed2 || onBack2 == ComposerEmpty.empty) {
                        onBack2 = new ActionLambda(navigator2, 10);
                        composer.updateRememberedValue(onBack2);
                    }
                    Function0 function = (Function0) onBack2;
                    // The three remember blocks here are all keyed on the same navigator. They
                    // must stay in this order, since remembered values are read from consecutive
                    // slots.
                    boolean changed3 = composer.changedInstance(navigator2);
                    Object onFirstClick = composer.rememberedValue();
                    if (changed3 || onFirstClick == ComposerEmpty.empty) {
                        onFirstClick = new ClickLambda(navigator2, 2);
                        composer.updateRememberedValue(onFirstClick);
                    }
                    Function1 function1 = (Function1) onFirstClick;
                    boolean changed4 = composer.changedInstance(navigator2);
                    Object onSecondClick = composer.rememberedValue();
                    if (changed4 || onSecondClick == ComposerEmpty.empty) {
                        onSecondClick = new ClickLambda(navigator2, 3);
                        composer.updateRememberedValue(onSecondClick);
                    }
                    PersonDetailScreenKt.PersonDetailScreen(personId, function, function1, (Function1) onSecondClick, null, composer, 0);
                    break;
                } else {
                    return Unit.INSTANCE;
                }
            default:
                ArgumentsHolder gameArguments = chip.arguments;
                BaseBundle platformBundle = gameArguments.getBundle();
                String platform = platformBundle != null ? platformBundle.getString("platform") : null;
                if (platform == null) {
                    // A missing platform defaults to snes, while a missing gameSlug skips the
                    // screen entirely.
                    platform = "snes";
                }
                BaseBundle slugBundle = gameArguments.getBundle();
                String gameSlug = slugBundle != null ? slugBundle.getString("gameSlug") : null;
                if (gameSlug != null) {
                    Navigator navigator3 = this.navigator;
                    boolean changed5 = composer.changedInstance(navigator3);
                    Object onBack3 = composer.rememberedValue();
                    if (changed5 || onBack3 == ComposerEmpty.empty) {
                        onBack3 = new ActionLambda(navigator3, 5);
                        composer.updateRememberedValue(onBack3);
                    }
                    GameScreensKt.GameDetailScreen(gameSlug, platform, (Function0) onBack3, null, composer, 0);
                    break;
                } else {
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
