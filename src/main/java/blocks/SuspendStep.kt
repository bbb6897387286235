package blocks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Merged suspend steps by [kind]: 2 marks the backup prompt answered in the preferences it edits;
 * 4 is DataStore's takeWhile predicate (true until the store's state is final).
 */
class SuspendStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> {
            (value as MutablePreferences)[BACKUP_PROMPT_ANSWERED] = true
            true
        }
        4 -> value !is u4.j0_2
        else -> throw IllegalArgumentException("SuspendStep kind $kind")
    }

    companion object {
        /** The key is inferred: the code names only the flag's meaning. */
        @JvmField val BACKUP_PROMPT_ANSWERED = booleanPreferencesKey("backup_prompt_answered")
    }
}
