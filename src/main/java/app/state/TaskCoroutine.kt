package app.state

import app.storage.entity.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The profile picker's reorder step (LaunchTaskAction modes 0 and 1): kind 2 moves [profile] one place
 * left, any other kind one place right (inferred from ProfileComposables' left and right buttons).
 */
class TaskCoroutine(
    private val owner: ProfilePickerViewModel,
    private val profile: Profile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) owner.profileRepository.moveProfileUp(profile) else owner.profileRepository.moveProfileDown(profile)
    }
}
