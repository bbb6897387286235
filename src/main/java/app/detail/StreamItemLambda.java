/*
 * Draws one entry of a list of stream/category pairs. Given an item scope, an index, the composer
 * and a changed-flag word, it looks up the pair at that index and draws it with StreamRow. The
 * click action is bound to the shared SourcesViewModel and that item's stream, and a new one is
 * built only when either changes. The detected flag is passed unchanged to every row.
 */
package app.detail;

import app.playback.DeferredAction;
import app.state.SourcesViewModel;

import b1.p_2;
import b1.u_2;

import com.app.mlounge.data.remote.model.ChqStream;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class StreamItemLambda implements Function4 {

    public final List streams;

    public final boolean detected;

    public final SourcesViewModel downloadManager;

    public StreamItemLambda(List streams, boolean detected, SourcesViewModel downloadManager) {
        this.streams = streams;
        this.detected = detected;
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        c0.c_2 itemScope = (c0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        u_2 composer = (u_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When changed has neither bit of 6 set, composer.f(itemScope) picks 4 or 2; e.g. changed
        // 0 with f false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise for the index bits 0x30, adding 32 or 16; continuing the example, d false gives
        // dirty 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and only 146 (2, 16 and 128 set, 1 clear) sends
        // control to composer.V() instead of drawing; dirty 18 gives 18, not 146, so the row is
        // drawn.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be within streams or List.get throws IndexOutOfBoundsException, and each
            // element must be a Pair of a ChqStream and a Category.
            Pair pair = (Pair) this.streams.get(index);
            composer.a0(-1847115967);
            ChqStream stream = (ChqStream) pair.component1();
            Category category = (Category) pair.component2();
            SourcesViewModel downloadManager = this.downloadManager;
            boolean inputsChanged = composer.h(downloadManager) | composer.h(stream);
            Object onClick = composer.P();
            // The object from composer.P() is kept unless a composer.h check reports a change or
            // it equals p_2.a; a new DeferredAction is then built for this manager and stream and
            // passed to composer.j0.
            if (inputsChanged || onClick == p_2.a) {
                onClick = new DeferredAction(8, downloadManager, stream);
                composer.j0(onClick);
            }
            Function0 action = (Function0) onClick;
            StreamRowKt.StreamRow(stream, category, this.detected, action, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
