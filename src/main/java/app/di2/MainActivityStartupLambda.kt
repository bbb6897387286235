package app.di2

import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import app.flow.DispatchFlow
import app.flow.dataStore

/**
 * Startup checks run by [MainActivity].
 *
 * kinds:
 *   0 -> stop loading once an account is present or could be restored
 *   1 -> show the input dialog when the stored value is missing or blank
 */
class MainActivityStartupLambda(
    val activity: MainActivity,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val initialized = MainActivity.initialized
                // restoreAccount is tried only when no account is loaded. If it returns false,
                // loading stays on.
                val authenticated = if (activity.accountViewModel().activeProfile.value != null) true
                else activity.accountViewModel().autoSelectDefaultProfile()
                if (authenticated) {
                    activity.setLoading(false)
                }
            }
            else -> {
                val tokenFlow = DispatchFlow(activity.dataStore.data, 18)
                val token = tokenFlow.first() as String?
                if (token == null || token.isBlank()) {
                    val initialized = MainActivity.initialized
                    activity.showInputDialog.value = true
                }
            }
        }
    }
}
