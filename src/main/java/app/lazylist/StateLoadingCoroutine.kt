/*
 * Runs one of four suspendable jobs, chosen by variant, against an owner whose type each branch
 * casts to. Variants 1 and 2 raise a loading flag, fetch through repository.api, store the result
 * or the exception message, and always lower the flag in finally. Variant 3 emits one combined
 * connection flag to the receiver, which it treats as a collector.
 */
package app.lazylist

import app.player.ScopedEffectState
import app.state.MovieFilterState
import app.state.PlaybackViewModel
import app.state.TraktViewModel
import app.jobs.SortComparators
import app.remote.MetadataMapper
import retry.RetryingCall
import java.util.concurrent.CancellationException
import kotlin.sequences.distinctBy as q
import kotlinx.coroutines.flow.FlowCollector
import subtitle.DispatchFunction

/**
 * owner and receiver are untyped, so pairing a variant with the wrong owner or receiver throws
 * ClassCastException at that branch's cast.
 */
class StateLoadingCoroutine(
    private val owner: Any,
    private val argument: Int,
    private val variant: Int
) {
    /**
     * Fixes variant 3, whose branch never reads argument, so argument is set to 0.
     */
    constructor(owner: TraktViewModel) : this(owner, 0, 3)

    suspend fun invoke(receiver: Any) {
        // Every value other than 0, 1 or 2 falls to the else branch, so for example variant 7 runs
        // the variant 3 code.
        when (variant) {
            0 -> {
                val scope = receiver as ScopedEffectState
                val screen = owner as ScreenViewModel
                val currentState = screen.state.value
                val contextHolder = currentState.contextHolder
                RetryingCall.execute(
                    ProfileFetchAction(0, scope, screen),
                    argument,
                    100,
                    contextHolder
                )
            }
            1 -> {
                val v = owner as MovieFilterState
                val isLoading = v.isLoading  // MutableStateFlow<Boolean>
                val movieDetail = v.movieDetail
                val errorMessage = v.errorMessage  // MutableStateFlow<String?>
                val repository: MetadataMapper = v.repository
                val movieId = argument  // captured movieId
                // The flag is set before the try so that the finally resets it after success,
                // failure or cancellation alike.
                isLoading.value = true
                try {
                    try {
                        val detail = repository.api.getMovieDetail(movieId)
                        movieDetail.value = detail
                    } catch (e: Exception) {
                        // Rethrowing lets coroutine cancellation propagate instead of being shown
                        // as an error message.
                        if (e is CancellationException) {
                            throw e
                        } else {
                            errorMessage.value = e.message
                        }
                    }
                } finally {
                    isLoading.value = false
                }
            }
            2 -> {
                val v = owner as PlaybackViewModel
                val repository = v.repository
                v.mutableLoading.value = true
                // Clearing the error first means a successful run leaves no message from an
                // earlier failure.
                v.mutableError.value = null
                try {
                    val detail = repository.api.getPersonDetail(argument)
                    v.mutablePerson.value = detail

                    // Credits are fetched only after the detail call succeeds; if either call
                    // throws, mutableItems keeps its earlier value.
                    val credits = repository.api.getPersonCredits(argument)
                    val castCredits = credits.cast
                    // A null cast list becomes empty; distinctBy keeps the first element for each
                    // key before sorting, so two entries with the same key yield one item.
                    v.mutableItems.value = (castCredits ?: emptyList())
                        .asSequence()
                        .q(DispatchFunction(15))
                        .sortedWith(SortComparators(11))
                        .toList()
                } catch (e: Exception) {
                    // Cancellation is rethrown; other failures are reported as an error message.
                    if (e is CancellationException) {
                        throw e
                    } else {
                        v.mutableError.value = e.message
                    }
                } finally {
                    v.mutableLoading.value = false
                }
            }
            else -> { // variant 3
                val v = owner as TraktViewModel
                val collector = receiver as FlowCollector<Boolean>
                
                // Each check catches its own exception and counts as false, so one failing check
                // does not stop the other.
                val isConnected = try { v.traktManager.isConnected() } catch (e: Exception) { false }
                val isLoggedIn = try { v.authRepository.isLoggedIn() } catch (e: Exception) { false }
                
                // For example, not connected but logged in emits true; false is emitted only when
                // both are false.
                collector.emit(isConnected || isLoggedIn)
            }
        }
    }
}
