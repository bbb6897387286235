/*
 * Lifecycle observer that resumes a suspended coroutine with `Unit` when its `M` callback fires.
 */
package app.lifecycle2;

import androidx.lifecycle.f_2;
import androidx.lifecycle.w_2;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import result.Results;

public final class ResumeOnEvent implements f_2 {
    public final CancellableContinuationImpl continuation;

    public ResumeOnEvent(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void M(w_2 owner) {
        Result.Companion companion = Result.Companion;
        // The owner argument is ignored; only the stored continuation is resumed.
        this.continuation.resumeWith(Results.box(Unit.INSTANCE));
    }
}
