package startup

import app.di2.MainActivityStartupLambda
import com.app.mlounge.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The root screen's startup effect (launched once): kind 0 runs MainActivity's startup checks in
 * order, ending loading when an account is there and asking for the stored value when it is blank.
 */
class StartupEffect(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                MainActivityStartupLambda(activity, 0).run()
                MainActivityStartupLambda(activity, 1).run()
            }
            else -> throw IllegalArgumentException("StartupEffect kind $kind")
        }
    }
}
