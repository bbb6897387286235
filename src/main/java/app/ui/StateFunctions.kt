package app.ui

import b1.f1_2
import kotlinx.coroutines.Job

/** What FlagAction's selector 2 reads off its job and flag states. */
object StateFunctions {
    /** Busy: the job held in [jobState] still runs, or [flagState] is set (inferred: no file shows more). */
    @JvmStatic
    fun evaluate(jobState: f1_2<Any?>, flagState: f1_2<Any?>): Boolean =
        (jobState.value as? Job)?.isActive == true || flagState.value == true
}
