/*
 * Renders one lazy-list or lazy-grid item, and the kind picks what it draws: a profile card for 0,
 * an anime episode row for 1, or an album track row for any other value. invoke casts its four
 * untyped arguments to the item scope, index, composer and change mask, then decides whether the
 * body may be skipped. If not, it reads items[index], opens a replaceable group and builds
 * callbacks kept in the composer's remembered slots. It then hands them to the item composable.
 * The untyped fields carry different objects per kind, so the constructor and kind used must match
 * the casts made in that kind's branch.
 */
package app.actions

import androidx.media3.exoplayer.ExoPlayer
import app.playback.DeferredAction
import app.download.ui.AnimeScreen
import app.download.ui.EpisodeClickAction
import app.download.ui.EpisodeMapLambda
import app.layout.PaddingModifiers
import app.callbacks.SizeModifiers
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.lazylist.ItemScope
import app.musicplayer.MusicTrackComposables
import app.musicplayer.SkipTrackAction
import app.playback.FocusHandle
import app.playback.FocusModifiers
import app.storage.entity.Profile
import app.resources.StringResources
import app.runtime.ComposeEffects
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.CounterState
import app.runtime.MutableState
import app.runtime.State
import app.state.BrowseViewModel
import app.state.ProfilePickerViewModel
import androidx.compose.ui.Modifier
import app.util.AppUtils
import runtime.compose
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeEpisode
import com.app.mlounge.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicTrack

/**
 * Item content for lazy lists and grids: profile cards (kind 0), anime episodes (kind 1)
 * and album tracks (any other kind).
 */
class ListItemContentLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; the typed constructor always stores 2, which falls into the
     * track branch.
     */
    val kind: Int
    val items: List<*>
    /**
     * These fields are cast differently per kind. Kind 0: selection is the remembered profile id,
     * player a FocusHandle, detail a ProfilePickerViewModel, onSelect a Function0, stateHolder the
     * edit-mode state and valueState the selected profile id. Kind 1: selection is a map, player a
     * BrowseViewModel, detail HiAnimeDetailData, onSelect a Function4, stateHolder HiAnimeInfo and
     * valueState a map of progress fractions. Other kinds: selection is the playlist, player an
     * ExoPlayer, detail the current track index, onSelect a CounterState and stateHolder the album
     * state.
     */
    val selection: Any?
    val player: Any?
    val detail: Any?
    val onSelect: Any?
    val stateHolder: Any?
    val valueState: State<*>
    /**
     * Kind 0 hands this to DeferredAction, kind 1 reads it as a set of watched keys, and the track
     * branch passes it to SkipTrackAction.
     */
    val episodeState: State<*>

    /**
     * stateHolder comes before detail here, the reverse of the general constructor, so positional
     * calls must follow each signature's own order.
     */
    constructor(
        items: List<*>,
        selection: List<*>?,
        player: ExoPlayer?,
        stateHolder: MutableState<*>?,
        detail: CounterState?,
        episodeState: MutableState<*>,
        onSelect: CounterState?,
        valueState: MutableState<*>
    ) {
        kind = 2
        this.items = items
        this.selection = selection
        this.player = player
        this.stateHolder = stateHolder
        this.detail = detail
        this.episodeState = episodeState
        this.onSelect = onSelect
        this.valueState = valueState
    }

    /**
     * Nothing checks that kind matches the types passed, so a mismatch only fails later, when
     * invoke casts the field.
     */
    constructor(
        items: List<*>,
        selection: Any?,
        player: Any?,
        detail: Any?,
        onSelect: Function<*>?,
        stateHolder: Any?,
        valueState: State<*>,
        episodeState: State<*>,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.selection = selection
        this.player = player
        this.detail = detail
        this.onSelect = onSelect
        this.stateHolder = stateHolder
        this.valueState = valueState
        this.episodeState = episodeState
    }

    /**
     * Each branch first fills in change bits the caller left unset: 4 if the scope changed or 2 if
     * not (mask 6), and 32 or 16 for the index (mask 48). For example, changed = 0 with both
     * unchanged gives i = 18; 18 and 147 = 18, which differs from 146, so skipping gets true as
     * its second argument. When skipping returns false the branch calls skipToGroupEnd instead of
     * running the body. invoke returns Unit whatever the kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onProfileSelected = onSelect as Function0<Unit>
                val editingState = stateHolder as MutableState<*>
                val viewModel = detail as ProfilePickerViewModel
                var i = changed
                if ((changed and 6) == 0) i = i or if (composer.changed(scope)) 4 else 2
                if ((changed and 48) == 0) i = i or if (composer.changedInt(index)) 32 else 16
                if (composer.skipping(i and 1, i and 147 != 146)) {
                    // items[index] must be a Profile; an index outside items throws before any
                    // group is opened.
                    val profile = items[index] as Profile
                    // This fixed-key group is closed by endReplaceableGroup at the end of the
                    // branch, so any new exit path must close it too.
                    composer.startReplaceGroup(1323611708)

                    val isEditing = editingState.value as Boolean
                    // True when the profile id equals the string held in valueState; a null held
                    // value matches only a null id.
                    val isSelected = profile.id == valueState.value as String?
                    val isEditingNow = editingState.value as Boolean
                    val base = Modifier
                    // Only the remembered profile gets the focus requester, and only outside edit mode.
                    val rowModifier: Modifier = if (!isEditingNow && profile.id == selection as String?) {
                        FocusModifiers.withRequester(base, player as FocusHandle)
                    } else {
                        base
                    }

                    // rememberedValue takes no key and reads the next slot, so the five slots
                    // below must be read in the same order on every composition. Each action is
                    // rebuilt when its slot is empty or when one of its checked inputs changed.
                    val empty = ComposerConstants.Empty
                    val selectInvalid = composer.changedInstance(viewModel) or composer.changed(profile) or
                            composer.changed(onProfileSelected)
                    var selectAction = composer.rememberedValue()
                    if (selectInvalid || selectAction === empty) {
                        // Rebuilt when the view model instance, the profile or the callback
                        // changes, so the click never captures an outdated callback.
                        val action = ProfileClickAction(viewModel, profile, onProfileSelected, editingState, 0)
                        composer.updateRememberedValue(action)
                        selectAction = action
                    }
                    val effectiveOnClick = selectAction as Function0<Unit>

                    val profileChanged = composer.changed(profile)
                    var stateAction = composer.rememberedValue()
                    if (profileChanged || stateAction === empty) {
                        // Rebuilt only when the profile changes; the captured episodeState is not
                        // part of the check.
                        stateAction = DeferredAction(2, profile, episodeState as MutableState<*>)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onStateAction = stateAction as Function0<Unit>

                    val firstInvalid = composer.changedInstance(viewModel) or composer.changed(profile)
                    var firstAction = composer.rememberedValue()
                    if (firstInvalid || firstAction === empty) {
                        // The three ProfileAction instances differ only in their last argument (0,
                        // 1, 2) and are checked against the same inputs, the view model instance
                        // and the profile.
                        firstAction = ProfileAction(viewModel, profile, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<Unit>

                    val secondInvalid = composer.changedInstance(viewModel) or composer.changed(profile)
                    var secondAction = composer.rememberedValue()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ProfileAction(viewModel, profile, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as Function0<Unit>

                    val thirdInvalid = composer.changedInstance(viewModel) or composer.changed(profile)
                    var thirdAction = composer.rememberedValue()
                    if (thirdInvalid || thirdAction === empty) {
                        thirdAction = ProfileAction(viewModel, profile, 2)
                        composer.updateRememberedValue(thirdAction)
                    }

                    // The nine values are passed by position, so this order must match
                    // ProfileCardContent's parameters.
                    composer.compose {
                        ProfileCardContent(
                            profile,
                            isEditing,
                            isSelected,
                            rowModifier,
                            effectiveOnClick,
                            onStateAction,
                            onFirstAction,
                            onSecondAction,
                            thirdAction as Function0<Unit>
                        )
                    }

                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // In this branch stateHolder, detail and player hold the anime info, the detail
                // data and the view model.
                val info = stateHolder as HiAnimeInfo
                val detailData = detail as HiAnimeDetailData
                val viewModel = player as BrowseViewModel
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val requesters = selection as Map<*, *>
                var i = changed
                if ((changed and 6) == 0) i = i or if (composer.changed(scope)) 4 else 2
                if ((changed and 48) == 0) i = i or if (composer.changedInt(index)) 32 else 16
                if (composer.skipping(i and 1, i and 147 != 146)) {
                    val episode = items[index] as HiAnimeEpisode
                    composer.startReplaceGroup(175413247)
                    val number = episode.number
                    // The title comes from a format resource filled with the episode number, or
                    // with 0 when the number is null.
                    val epTitle = StringResources.stringResource(
                        com.app.mlounge.R.string.detail_episode_n,
                        arrayOf<Any?>(number ?: 0),
                        composer
                    )
                    // The key is built from the episode's id, as in the other episode lists, so
                    // "ep7" gives "anime:ep7".
                    val albumKey = "anime:${episode.id}"
                    val numberChanged = composer.changed(episode.number)
                    val remembered = composer.rememberedValue()
                    val empty = ComposerConstants.Empty
                    // The focus handle is taken from the remembered slot unless the episode number
                    // changed or the slot is empty; in that case AppUtils.rememberFocusHandle
                    // supplies it.
                    val focusHandle = (if (numberChanged || remembered === empty) {
                        AppUtils.rememberFocusHandle(composer)
                    } else {
                        remembered
                    }) as FocusHandle

                    // The registration lambda is rebuilt when the episode, the map instance or the
                    // focus handle changes, and sideEffect receives it on every run of this body.
                    val effectInvalid = composer.changed(episode) or
                            composer.changedInstance(requesters) or
                            composer.changed(focusHandle)
                    var registerAction = composer.rememberedValue()
                    if (effectInvalid || registerAction === empty) {
                        registerAction = EpisodeMapLambda(episode, requesters, focusHandle, 1)
                        composer.updateRememberedValue(registerAction)
                    }
                    ComposeEffects.sideEffect(registerAction as Function0<Unit>, composer)

                    // Progress is looked up under albumKey, and a missing entry counts as 0f.
                    // isWatched uses the same key against the watched set, so both lookups depend
                    // on that one key format.
                    val storedFraction = (valueState.value as Map<*, *>)[albumKey] as Float?
                    val fraction = storedFraction ?: 0f
                    val isWatched = (episodeState.value as Set<*>).contains(albumKey)
                    // The row fills the width, is padded and carries the same focus handle that
                    // the registration lambda captures.
                    val itemModifier: Modifier = FocusModifiers.withRequester(
                        PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier, 1.0f), 16f, 0f, 16f, 0f, 10),
                        focusHandle
                    )

                    // The click action captures six inputs and is rebuilt when any of them
                    // changes, so its title, view model and callback stay current.
                    val clickInvalid = composer.changed(episode) or composer.changed(epTitle) or
                            composer.changedInstance(viewModel) or composer.changedInstance(detailData) or
                            composer.changed(onSelect as Function4<*, *, *, *, *>) or composer.changed(info)
                    var clickAction = composer.rememberedValue()
                    if (clickInvalid || clickAction === empty) {
                        clickAction = EpisodeClickAction(
                            episode,
                            epTitle,
                            viewModel,
                            detailData,
                            onSelect as Function4<*, *, *, *, *>,
                            info,
                            1
                        )
                        composer.updateRememberedValue(clickAction)
                    }

                    AnimeScreen.EpisodeItem(
                        episode,
                        epTitle,
                        fraction,
                        isWatched,
                        itemModifier,
                        clickAction as Function0<Unit>,
                        composer,
                        0
                    )

                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Here selection is the playlist and detail holds the current track index.
                val playlist = selection as List<*>
                val trackIndexState = detail as CounterState
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var i = changed
                if ((changed and 6) == 0) i = i or if (composer.changed(scope)) 4 else 2
                if ((changed and 48) == 0) i = i or if (composer.changedInt(index)) 32 else 16
                if (composer.skipping(i and 1, i and 147 != 146)) {
                    val track = items[index] as MusicTrack
                    composer.startReplaceGroup(-1994088660)
                    // Rows show one-based positions, so index 3 is shown as 4.
                    val position = index + 1
                    // albumTitle is null while the album state holds null.
                    val album = (stateHolder as MutableState<*>).value as MusicAlbumDetail?
                    val albumTitle = album?.title
                    // Marks the row whose index equals the value in trackIndexState.
                    val selectionState = index == trackIndexState.intValue
                    // True when the playlist or player instance changed or the index counts as
                    // changed. If bits 0x30 of i equal 32, the index counts as changed outright.
                    // If bits 0x70 equal 0x10, then 0x10 xor 0x30 = 32, which is at most 32, and
                    // 0x10 is not 32, so the index adds nothing.
                    val rowModifier = composer.changedInstance(playlist) or
                            composer.changedInstance(player as ExoPlayer) or
                            (if ((((i and 0x70) xor 0x30) <= 32 || !composer.changedInt(index)) && (i and 0x30) != 32) false else true)
                    var playAction = composer.rememberedValue()
                    if (rowModifier || playAction === ComposerConstants.Empty) {
                        // Only the flag above rebuilds this action, so it keeps the index and
                        // playlist it was created with until then.
                        playAction = SkipTrackAction(
                            index,
                            playlist,
                            player as ExoPlayer,
                            trackIndexState,
                            episodeState as MutableState<*>,
                            onSelect as CounterState,
                            valueState as MutableState<*>
                        )
                        composer.updateRememberedValue(playAction)
                    }
                    MusicTrackComposables.MusicTrackRow(
                        position,
                        track,
                        albumTitle,
                        selectionState,
                        playAction as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
