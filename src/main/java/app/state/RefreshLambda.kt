/*
 * Runs one refresh step chosen by caseIndex and passes forceRefresh along. Cases 3 to 5 go to
 * configHolder's refresh methods. Case 10 fetches with option 12 and then calls refreshAll only
 * when not forced. Every other case fetches with the option that optionFor maps it to.
 */
package app.state

import app.flow.RequestOptions
import app.flow.getDataStore2
import app.icons.Icons

class RefreshLambda(
    private val owner: SettingsRepository,
    private val forceRefresh: Boolean,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            3 -> owner.configHolder.refreshChannels(forceRefresh)
            4 -> owner.configHolder.refreshPlaylists(forceRefresh)
            5 -> owner.configHolder.refreshEpg(forceRefresh)
            10 -> {
                fetchWith(12)
                if (!forceRefresh) {
                    owner.refreshAll()
                }
            }
            else -> fetchWith(optionFor(caseIndex))
        }
    }

    // Option handed to the data store update for each refresh case.
    private fun optionFor(index: Int): Int = when (index) {
        0 -> 0
        1 -> 1
        2 -> 2
        6 -> 8
        7 -> 9
        8 -> 10
        9 -> 11
        else -> 13
    }

    /**
     * Builds the request from forceRefresh and the option, then passes it to Icons.fetch together
     * with the data store from configHolder's context.
     */
    private suspend fun fetchWith(option: Int) {
        val configHolder = owner.configHolder
        Icons.fetch(getDataStore2(configHolder.context), RequestOptions(forceRefresh, null, option))
    }
}
