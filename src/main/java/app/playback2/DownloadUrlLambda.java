/*
 * Turns a five-argument callback into a one-shot download request. On the first accepted call it
 * marks the shared claimed state, builds a query from the arguments with the kind "download", and
 * passes it to m_2.b along with callback.
 */
package app.playback2;

import b1.f1_2;

import app.navigation2.FilterQuery;
import g8.b0_2;
import g8.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

// kotlin.jvm.functions.Function5
public final class DownloadUrlLambda implements Function5 {
    public final b0_2 callback;
    public final f1_2 claimed;

    public DownloadUrlLambda(b0_2 navigator, f1_2 mutableState) {
        this.callback = navigator;
        this.claimed = mutableState;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String baseUrl = (String) obj;
        String surl = (String) obj2;
        String opId = (String) obj3;
        int intValue = ((Integer) obj4).intValue();
        int intValue2 = ((Integer) obj5).intValue();
        // Runs only when StringFlowContinuation.b returns false for claimed. Setting claimed to
        // true before the call makes later invocations skip while it stays set.
        if (!StringFlowContinuation.b(this.claimed)) {
            this.claimed.setValue(true);
            // The two ints go first here, ahead of the three strings, unlike the order of the
            // incoming arguments.
            m_2.b(this.callback, FilterQuery.queryWithKind(intValue, intValue2, baseUrl, surl, opId, "download"));
        }
        return Unit.INSTANCE;
    }
}
