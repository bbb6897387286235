/*
 * Renders one of twenty-two composable bodies, chosen by caseIndex, from two captured values and
 * the two call arguments. Each case casts the captured values and the arguments to the types it
 * needs. Most cases receive a Composer and its changed flags. Each case either forwards to a
 * screen-level composable or emits layout nodes itself. Node-emitting cases share one order: build
 * a measure policy, read the composite key hash and local map, materialize the modifier, then
 * start a reusable node, create or reuse it, apply setters, emit children, and end the node.
 * Callbacks handed to children are cached in the composer's remembered slots and rebuilt only when
 * their inputs change.
 */
package app.ui.detail2

import app.detail.ActionReference
import android.content.Context
import android.os.Build
import android.support.v4.media.session.b_2
import background.AppBackground
import cards.CardContentLambda
import cards.ItemClickLambda
import catalog.StatusRowKt
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.HiAnimeItem
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.NtvMatch
import com.app.mlounge.data.remote.model.TmdbCrewMember
import com.app.mlounge.data.remote.model.TmdbMovie
import contextmenu.ContextMenuScope
import app.downloads.DownloadsScreen
import draw.Clip
import episodes.EpisodeCardKt
import events.PendingEvent
import focusstate.FocusInteractions
import foundation.Clickables
import foundation.FoundationModifiers
import app.ui.games.GameHeroInfo
import graphics.Colors
import androidx.compose.ui.graphics.RectangleShape
import grid.GridContentLambda
import gridui.LazyGrids
import headers.SectionHeaders
import app.painter.AsyncImage
import input.OffsetMapping
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import layout.Arrangement
import layout.Boxes
import layout.ColumnMeasurePolicy
import layout.Columns
import layout.FillElement
import layout.HorizontalOrVertical
import layout.LayoutFunctions
import layout.RowMeasurePolicy
import layout.Rows
import layout.Size
import layout.SpacedAligned
import lazygrid.GridCellsFixed
import lists.ListItemsLambda
import app.channels.ui.LiveTvScreenKt
import main.ActivityActionLambda
import main.ActivityCallbackLambda
import material.Buttons
import material.ContentSlot
import material.ScopedSlot
import material.SlotState
import material.Surfaces
import material.Texts
import material.Typography
import material.TypographyLocal
import androidx.compose.ui.layout.ContentScale
import app.callbacks.MeasurePolicy
import models.ItemCardModel
import navigation.AppNavigation
import navigation.Dialogs
import node.NodeApplier
import node.NodeFactory
import node.NodeSetter
import node.UiNodeOps
import okhttp3.internal.http2.h_2
import outline.ComposeOutlines
import platform.DeviceChecks
import posters.PosterCards
import references.ViewModelFunctionReference
import resources.StringResources
import rows.LazyRows
import runtime.Composer
import runtime.Composers
import runtime.EmptyMarker
import runtime.MutableIntState
import runtime.MutableState
import runtime.ProvidableCompositionLocal
import runtime.SnapshotState
import runtime.State
import runtime.Updater
import runtime.compose
import runtimeinternal.ComposableLambdas
import runtimeinternal.CompositionLocalMap
import shape.RoundedCorners
import slots.SlotScope
import startup.StartupScreens
import tabs.SelectIndexLambda
import text.AnnotatedString
import text.TextRange
import text.TextRanges
import text.TextStyle
import textactions.ProcessTextItems
import textfield.ContextMenuHandler
import textfield.PlatformContextMenuHandler
import textfield.TextFieldLocals
import app.gesture.TextLayoutState
import theme.AppTheme
import theme.GridConfig
import theme.ThemeLocals
import theme.ThemeStyle
import ui.Alignment
import ui.BiasAlignment
import ui.ComposedModifiers
import ui.HorizontalAlignment
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import ui.VerticalAlignment
import app.util.AppUtils
import viewinterop.AndroidViews
import viewmodel.ApiResponse
import app.state.ChannelListViewModel
import app.state.DownloadController
import app.state.ProfilePickerViewModel
import app.state.SportsViewModel
import views.ViewScope
import views.ViewState

/**
 * Composable body shared by several screens; [caseIndex] selects which captured content is emitted.
 */
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first and caseIndex last, then delegates to the primary
     * constructor. The third argument is accepted but ignored, so callers using either argument
     * order get the same object.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, unusedFlags: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)

    /**
     * A wrong type behind any cast throws ClassCastException, so each call site must pass exactly
     * the types its case expects. In most cases firstArg is the Composer and secondArg the
     * changed-flag Int. Case 4 instead takes a context menu scope and an Android Context.
     * Forwarding cases ignore secondArg entirely. Every branch returns Unit.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // The shared locals below are read once before the switch, so any case can use them
        // without looking them up again.
        val caseIndex = this.caseIndex
        // Used only by case 16, as the fallback when a director has no name.
        val emptyText = ""
        val topStart: BiasAlignment = Alignment.TopStart
        val start: HorizontalAlignment = Alignment.Start
        // Compared by identity with rememberedValue(): a match means the slot has never been
        // written, as on first composition, so the cached callback must be created.
        val empty: EmptyMarker = Composers.Empty
        // Serves as the base modifier that node-emitting cases extend with size, padding or
        // clipping.
        val modifier: ModifierCompanion = ModifierCompanion.INSTANCE
        // Read only in case 17, where it leaves that case's skip test equivalent to the one in
        // every other case.
        val alwaysFalse = false
        val second = capturedSecond
        val first = capturedFirst
        return when (caseIndex) {
            0 -> {
                val video = first as EpornerVideo
                val title = second as String
                val composer = firstArg as Composer
                // This forwarding case ignores the caller's flags and passes a fresh value derived
                // from 1, so the callee decides on its own whether to skip.
                DetailScreens.VideoInfoSection(video, title, composer as b1.u_2, Updater.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val relatedItems = first as List<*>
                val onItemClick = second as Function1<*, *>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                // The body runs unless the composer allows a skip. Example: changed = 2 gives (2
                // and 3) == 2, so the second argument is false and the group may be skipped.
                // changed = 3 gives 3 != 2, so the body runs. When it does not run, skipToGroupEnd
                // keeps the slot table aligned.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds a top-arranged, start-aligned column that holds the related-items
                    // title, a spacer and the horizontal row.
                    val columnPolicy: ColumnMeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    // Emit the layout node, then apply its policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // On first composition a new node comes from the factory. On later passes the
                    // node already at this position is reused, so the setters below only update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    // setIfChanged writes the key hash only when it differs from the stored value,
                    // so an unchanged position causes no node update.
                    Updater.setIfChanged(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    // init registers the deferred applier on the node. It is placed between the
                    // key hash and the modifier, matching every other node in this class.
                    Updater.init(composer, UiNodeOps.ApplyOnDeferred)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    val label = StringResources.stringResource(R.string.detail_related_anime, composer)
                    // The title style comes from the current typography local, so a theme change
                    // restyles the label.
                    val titleStyle: TextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).titleMedium
                    Texts.text(label, null, AppTheme.colors().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                    val spacing = 8f
                    // The same 8f value is used as the height of this gap and as the spacing
                    // between row items.
                    LayoutFunctions.spacer(composer, Size.height(modifier, spacing))
                    val rowArrangement: SpacedAligned = Arrangement.spacedBy(spacing)
                    // Uses the non-short-circuiting or, so both change checks always run. Each
                    // check reads its own composer slot, and skipping one would misalign later
                    // reads.
                    val inputsChanged = composer.changedInstance(relatedItems) or composer.changed(onItemClick)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        // Captures the current list and click handler. Without the rebuild, a new
                        // list or handler would keep rendering through a stale closure.
                        remembered = ListItemsLambda(relatedItems, 1, onItemClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered lambda supplies the row's item content. Items are spaced 8f
                    // apart by rowArrangement.
                    LazyRows.lazyRow(null, null, null, rowArrangement, null, null, false, null, remembered as Function1<*, *>, composer, 24576, 495)
                    // Closes the column node started above. The node start and this end must stay
                    // paired.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // The item may be null. Every field below is then null, so the card renders with
                // no title, poster, id or subtitle, and the subtitle becomes "".
                val item = first as HiAnimeItem?
                val onItemClick = second as Function1<*, *>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = item?.title
                    val poster = item?.poster
                    val id = item?.id
                    val type = item?.type
                    // The type badge is upper-cased, so "tv" shows as "TV".
                    val typeLabel: String? = type?.uppercase()
                    var duration = item?.duration
                    // Blank durations and the literal "Unknown" are dropped, so the subtitle never
                    // shows a placeholder duration.
                    if (duration == null || duration.isBlank() || duration == "Unknown") {
                        duration = null
                    }
                    // Only non-null parts are joined with a spaced middle dot. Example: type "tv"
                    // and duration "24m" give "TV  ·  24m". Type "movie" with duration "Unknown"
                    // gives "MOVIE". With both missing the result is "".
                    val subtitle = listOfNotNull(typeLabel, duration).joinToString("  \u00b7  ")
                    // The click callback is rebuilt when either the item or the handler changes. A
                    // null item is also a valid key here.
                    val inputsChanged = composer.changed(item) or composer.changed(onItemClick)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = ItemClickLambda(item, onItemClick, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered callback becomes the card's click action, which is why it
                    // must be cast to a no-argument function.
                    PosterCards.posterCard(title, poster, id, subtitle, remembered as Function0<*>, null, null, false, null, composer, 0, 480)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val item = first as HiAnimeItem
                val formatted = second as String
                val composer = firstArg as Composer
                // This forwarding case passes the captured item and formatted text straight to the
                // episode card. The caller's flags are not used.
                EpisodeCardKt.EpisodeCard(item, formatted, composer, Updater.updateChangedFlags(1))
                Unit
            }
            4 -> {
                // This case populates a text field's context menu rather than composing UI. The
                // two call arguments are therefore the menu scope and the Context.
                val textState = first as TextLayoutState
                val scope = second as CoroutineScope
                val menuScope = firstArg as ContextMenuScope
                val context = secondArg as Context
                // Whether the field is editable is forwarded to the process-text items, so they
                // can be offered for both read-only and editable text.
                val editable = textState.isEditable()
                val transformedText: AnnotatedString? = textState.getTransformedText()
                val text: String?
                if (transformedText != null) {
                    // The visible, transformed text is used rather than the raw input, so menu
                    // actions see what the user sees.
                    text = transformedText.text
                } else {
                    text = null
                }
                val selection: TextRange? = textState.selection
                val transformedSelection: TextRange?
                if (selection != null) {
                    // A TextRange packs its start offset into the upper 32 bits and its end into
                    // the lower 32. Example: start 3 and end 7 pack as (3 shl 32) or 7, and
                    // shifting and masking recovers 3 and 7.
                    val packed = selection.packedValue
                    val offsetMapping: OffsetMapping = textState.offsetMapping
                    // Map both selection ends into transformed-text coordinates
                    val range = TextRanges.textRange(
                        offsetMapping.originalToTransformed((packed shr 32).toInt()),
                        offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt())
                    )
                    // Wraps the mapped packed range back into a TextRange. Its packedValue can
                    // then be passed on below.
                    transformedSelection = TextRange(range)
                } else {
                    transformedSelection = null
                }
                val menuHandler: ContextMenuHandler? = textState.menuHandler
                // Adds the default menu items when invoked with a menu scope. Depending on the
                // branch below, it runs directly or is handed to the platform handler.
                val addDefaultItems = ActionReference(18, textState, scope, context)
                val contextMenuLocal: ProvidableCompositionLocal = TextFieldLocals.LocalTextContextMenu
                // The platform path needs API 28 or higher, a known text and selection, and a
                // platform menu handler. If any of these is missing, the fallback branch builds
                // the menu instead.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null && menuHandler != null && menuHandler is PlatformContextMenuHandler) {
                    // The handler receives the default-item builder, so it decides when the
                    // default items are added.
                    menuHandler.buildMenu(menuScope, text, transformedSelection.packedValue, addDefaultItems)
                    ProcessTextItems.addProcessTextItems(menuScope, context, editable, text, transformedSelection.packedValue)
                } else {
                    // In the fallback the default items are always added. Process-text items are
                    // added only when both the text and the mapped selection exist, because they
                    // need both.
                    addDefaultItems.invoke(menuScope)
                    if (text != null && transformedSelection != null) {
                        ProcessTextItems.addProcessTextItems(menuScope, context, editable, text, transformedSelection.packedValue)
                    }
                }
                Unit
            }
            5 -> {
                val onAction = first as Function5<*, *, *, *, *, *>
                val downloadController = second as DownloadController
                val composer = firstArg as Composer
                @Suppress("UNCHECKED_CAST")
                composer.compose { DownloadsScreen(onAction as @androidx.compose.runtime.Composable (Any?, Any?, Any?) -> Unit, downloadController) }
                Unit
            }
            6 -> {
                val game = first as Game
                val label = second as String
                val composer = firstArg as Composer
                // Shows the game hero block for the captured game and label under this composer.
                composer.compose { GameHeroInfo(game, label) }
                Unit
            }
            7 -> {
                val viewState = first as ViewState
                val viewScope = second as ViewScope
                val composer = firstArg as Composer
                // Delegates to the captured view state's own content, passing the captured scope
                // as its receiver argument.
                viewState.Content(viewScope, composer, Updater.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val itemCard = first as ItemCardModel
                val label = second as String
                val composer = firstArg as Composer
                // Forwards to the status row with the item model and label. The caller's flags are
                // replaced as in the other forwarding cases.
                StatusRowKt.StatusRow(itemCard, label, composer, Updater.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val historyItems = first as List<*>
                val viewModel = second as SportsViewModel
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer row spans the full width, with the section title at one end and
                    // the count and clear button at the other.
                    val fullWidth: Modifier = Size.fillMaxWidth(modifier, 1.0f)
                    val style: ThemeStyle = AppTheme.currentStyle
                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                    val vertical = 4f
                    // Horizontal padding depends on the theme style: under ARCTIC_ZEPHYR the
                    // values are 72 and 40, otherwise 12 and 12. Both vertical values are 4. The
                    // style is read twice, so both sides follow the same current style.
                    val padded: Modifier = LayoutFunctions.padding(fullWidth, if (style == arctic) 72f else 12f, vertical, if (AppTheme.currentStyle == arctic) 40f else 12f, vertical)
                    val spaceBetween: HorizontalOrVertical = Arrangement.SpaceBetween
                    val centerVertically: VerticalAlignment = Alignment.CenterVertically
                    // SpaceBetween pushes the title and the inner row apart, and both are centered
                    // vertically.
                    val rowPolicy: RowMeasurePolicy = Rows.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, padded)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals so the inner row node below can reuse the
                    // same setter objects.
                    val setMeasurePolicy: NodeSetter = UiNodeOps.SetMeasurePolicy
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = UiNodeOps.SetResolvedCompositionLocals
                    Updater.set(composer, localMap, setLocals)
                    val boxedHash: Int? = keyHash
                    val setKeyHash: NodeSetter = UiNodeOps.SetCompositeKeyHash
                    Updater.setIfChanged(composer, boxedHash, setKeyHash)
                    val applyDeferred: NodeApplier = UiNodeOps.ApplyOnDeferred
                    Updater.init(composer, applyDeferred)
                    val setModifier: NodeSetter = UiNodeOps.SetModifier
                    Updater.set(composer, materialized, setModifier)
                    SectionHeaders.sectionTitle(StringResources.stringResource(R.string.history_title, composer), null, composer, 0, 2)
                    // The inner row packs its children from the start. It holds only the count
                    // label and clear button.
                    val innerPolicy: RowMeasurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val innerHash = composer.compositeKeyHash.hashCode()
                    val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val innerModifier: Modifier = ComposedModifiers.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, innerPolicy, setMeasurePolicy)
                    Updater.set(composer, innerLocalMap, setLocals)
                    // Applies the key hash and deferred applier to the inner node, using the same
                    // setter and applier objects the outer node used through separate calls.
                    ComposeOutlines.setKeyHashAndInit(innerHash, composer, setKeyHash, composer, applyDeferred)
                    Updater.set(composer, innerModifier, setModifier)
                    // Each branch opens its own replace group, even the empty one. This keeps the
                    // group structure consistent when the history switches between empty and
                    // non-empty.
                    if (!historyItems.isEmpty()) {
                        composer.startReplaceGroup(1639947603)
                        // The list size fills the formatted count. Example: three history entries
                        // produce the resource's text with 3 substituted.
                        val countLabel = StringResources.formattedStringResource(R.string.label_item_count, arrayOf<Any?>(historyItems.size), composer)
                        val bodyStyle: TextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).bodyMedium
                        Texts.text(countLabel, null, AppTheme.colors().bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                        LayoutFunctions.spacer(composer, Size.width(modifier, 8f))
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var remembered = composer.rememberedValue()
                        if (viewModelChanged || remembered === empty) {
                            // The clear action is bound to the captured view model. It is rebuilt
                            // only when a different view model instance arrives.
                            remembered = ViewModelFunctionReference(viewModel, 17)
                            composer.updateRememberedValue(remembered)
                        }
                        // The remembered function reference is passed as the button's click
                        // action, with the clear label as its content.
                        Buttons.textButton((remembered as KFunction<*>) as Function0<*>, null, false, null, null, null, null, StatusRowKt.clearLabel, composer,
                            805306368, 510)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1640469426)
                        composer.end(false)
                    }
                    // The first end closes the inner row and the second closes the outer row. This
                    // nesting order must match the two node starts.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // The list elements are later cast to Number. A non-numeric element throws when
                // its chip is composed.
                val values: Iterable<*> = first as List<*>
                // The selected chip index lives in this shared int state. Reading it during
                // composition recomposes the chips when a click changes it.
                val selectedIndex = second as MutableIntState
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val spacing = 8f
                    // Adds an 8f gap above the scrollable chip row.
                    LayoutFunctions.spacer(composer, Size.height(modifier, spacing))
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition. The row spans the full width.
                    val scrolled: Modifier = FoundationModifiers.horizontalScroll(Size.fillMaxWidth(modifier, 1.0f), FoundationModifiers.rememberScrollState(composer), false)
                    val style: ThemeStyle = AppTheme.currentStyle
                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                    val startPadding = if (style == arctic) 72f else 12f
                    // Uses the same style-dependent horizontal values as case 9, 72 and 40 under
                    // ARCTIC_ZEPHYR and 12 otherwise, with 0 above and 8 below.
                    val padded: Modifier = LayoutFunctions.paddingWithDefaults(scrolled, startPadding, 0.0f, if (AppTheme.currentStyle == arctic) 40f else 12f, spacing, 2)
                    // Chips are spaced 8f apart and centered vertically.
                    val rowPolicy: RowMeasurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, composer, 54)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, padded)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    Updater.setIfChanged(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    Updater.init(composer, UiNodeOps.ApplyOnDeferred)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    // A single replace group wraps the whole loop, so a change in the number of
                    // chips stays inside this group.
                    composer.startReplaceGroup(-1429298619)
                    values.forEachIndexed { index, element ->
                        val value = (element as Number).toInt()
                        var rememberedSource = composer.rememberedValue()
                        if (rememberedSource === empty) {
                            rememberedSource = ComposeOutlines.newInteractionSource(composer)
                        }
                        val interactionSource = rememberedSource as MutableInteractionSource
                        // The focus state comes from the same interaction source that the
                        // clickable and focusable modifiers use below. Focusing a chip therefore
                        // changes its border.
                        val focused: State<*> = FocusInteractions.collectIsFocusedAsState(interactionSource, composer, 6)
                        // The chip is clipped and bordered with the same 8f rounded shape. The 2f
                        // border uses the theme focus colour when focused and is transparent
                        // otherwise, so the layout does not shift on focus.
                        val bordered: Modifier = FoundationModifiers.border(Clip.clip(modifier, RoundedCorners.roundedCornerShape(spacing)), 2f,
                            if (focused.value as Boolean) AppTheme.colors().focusBorder else Colors.Transparent, RoundedCorners.roundedCornerShape(spacing))
                        // The click callback is keyed on the chip's index only. A different index
                        // rebuilds the callback that writes into selectedIndex.
                        val indexChanged = composer.changed(index)
                        var remembered = composer.rememberedValue()
                        if (indexChanged || remembered === empty) {
                            remembered = SelectIndexLambda(index, selectedIndex)
                            composer.updateRememberedValue(remembered)
                        }
                        // Clicking and focusing share one interaction source, so both feed the
                        // focus state read above.
                        val clickable: Modifier = FoundationModifiers.focusable(Clickables.clickable(bordered, interactionSource, null, false, null, remembered as Function0<*>, 28), interactionSource, 1)
                        // The selected chip gets the primary colour at 0.3 alpha, and all others
                        // get the surface colour. Example: with selectedIndex at 2, only the chip
                        // at index 2 is tinted.
                        val background = if (selectedIndex.intValue == index) Colors.copy(0.3f, AppTheme.colors().primary) else AppTheme.colors().surface
                        // The chip body is a remembered composable lambda that receives the value,
                        // the index and the selection state, so it can style itself by selection.
                        Surfaces.surface(clickable, RoundedCorners.roundedCornerShape(spacing), background, 0L, 0.0f, 0.0f,
                            ComposableLambdas.rememberComposableLambda(-290886398, CardContentLambda(value, index, selectedIndex, 2), composer), composer, 12582912, 120)
                    }
                    // Closes the loop's replace group and then the row node, in reverse order of
                    // opening.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val onAction = first as Function5<*, *, *, *, *, *>
                val channelViewModel = second as ChannelListViewModel
                val composer = firstArg as Composer
                // Forwards the action callback and channel view model to the live TV content. The
                // caller's flags are not used.
                LiveTvScreenKt.LiveTvContent(onAction, channelViewModel, composer as b1.u_2, Updater.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val match = first as NtvMatch
                val onClick = second as Function0<*>
                val composer = firstArg as Composer
                // Forwards the match and its click callback to the match card.
                LiveTvScreenKt.MatchCard(match, onClick, composer as b1.u_2, Updater.updateChangedFlags(1))
                Unit
            }
            13 -> {
                val filterState = first as MutableState<*>
                val channelViewModel = second as ChannelListViewModel
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The filter button's callback is rebuilt when the filter state or the view
                    // model instance changes.
                    val inputsChanged = composer.changed(filterState) or composer.changedInstance(channelViewModel)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = h_2(17, channelViewModel, filterState)
                        composer.updateRememberedValue(remembered)
                    }
                    // A 28f square icon button that shows the filter icon and runs the remembered
                    // callback.
                    Buttons.iconButton(remembered as Function0<*>, Size.size(modifier, 28f), false, null, null, null, LiveTvScreenKt.filterIcon, composer, 1572912, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val channel = first as IptvChannel
                val label = second as String
                val composer = firstArg as Composer
                // Forwards the channel and label to the channel card.
                LiveTvScreenKt.ChannelCard(channel, label, composer as b1.u_2, Updater.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val activity = first as MainActivity
                // This case builds the activity's root. The visibility states read below decide
                // which layers appear, and reading them recomposes this root when they change.
                val fullscreenVisible: SnapshotState = activity.fullscreenVisible
                // Holds the pending event. A non-null value shows the event dialog.
                val pendingEvent: State<*> = second as MutableState<*>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                val initialized = MainActivity.initialized
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The root box fills the whole screen and aligns children top-start, so later
                    // children draw over earlier ones.
                    val fillMax: FillElement = Size.FillWholeMaxSize
                    val boxPolicy: MeasurePolicy = Boxes.maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, fillMax)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = UiNodeOps.SetMeasurePolicy
                    Updater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = UiNodeOps.SetResolvedCompositionLocals
                    Updater.set(composer, localMap, setLocals)
                    val boxedHash: Int? = keyHash
                    val setKeyHash: NodeSetter = UiNodeOps.SetCompositeKeyHash
                    Updater.setIfChanged(composer, boxedHash, setKeyHash)
                    val applyDeferred: NodeApplier = UiNodeOps.ApplyOnDeferred
                    Updater.init(composer, applyDeferred)
                    val setModifier: NodeSetter = UiNodeOps.SetModifier
                    Updater.set(composer, materialized, setModifier)
                    // The normal UI is composed only while fullscreen is off. The check at the
                    // fullscreen branch below uses the same state, so one of the two layers is
                    // emitted.
                    if (!(fullscreenVisible.value as Boolean)) {
                        composer.startReplaceGroup(234938861)
                        // While the startup screen is visible it replaces the whole normal UI,
                        // including the background, navigation and dialogs.
                        if (activity.startupVisible.value as Boolean) {
                            composer.startReplaceGroup(234954733)
                            val mainViewModel: ProfilePickerViewModel = activity.mainViewModel
                            val activityChanged = composer.changedInstance(activity)
                            var remembered = composer.rememberedValue()
                            if (activityChanged || remembered === empty) {
                                remembered = ActivityActionLambda(activity, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            // The startup screen receives the profile view model and an
                            // activity-bound callback, which is rebuilt only for a new activity
                            // instance.
                            StartupScreens.startupScreen(mainViewModel, remembered as Function0<*>, null, composer, 0)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(235305281)
                            // Background and navigation host are emitted first, so the consent and
                            // notice dialogs below draw on top of them.
                            AppBackground.appBackground(fillMax, composer, 6)
                            AppNavigation.appNavHost(false, null, composer, 0, 3)
                            if (activity.consentDialogVisible.value as Boolean) {
                                composer.startReplaceGroup(235463443)
                                // Whether the device is a television is passed to the consent
                                // dialog, so it can adapt to that device type.
                                val isTelevision = DeviceChecks.isTelevision(activity)
                                val activityChanged = composer.changedInstance(activity)
                                var remembered = composer.rememberedValue()
                                if (activityChanged || remembered === empty) {
                                    remembered = ActivityCallbackLambda(activity, 1)
                                    composer.updateRememberedValue(remembered)
                                }
                                // The consent dialog's result callback is bound to the activity.
                                Dialogs.consentDialog(isTelevision, remembered as Function1<*, *>, composer, 0)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(235984305)
                                composer.end(false)
                            }
                            if (activity.noticeDialogVisible.value as Boolean) {
                                composer.startReplaceGroup(236046367)
                                val activityChanged = composer.changedInstance(activity)
                                var remembered = composer.rememberedValue()
                                if (activityChanged || remembered === empty) {
                                    remembered = ActivityCallbackLambda(activity, 0)
                                    composer.updateRememberedValue(remembered)
                                }
                                // The notice dialog gets its own activity-bound callback,
                                // remembered in a separate slot from the consent callback.
                                Dialogs.noticeDialog(remembered as Function1<*, *>, composer, 0)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(236309681)
                                composer.end(false)
                            }
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(236357297)
                        composer.end(false)
                    }
                    // In fullscreen a black full-size box hosts an Android view. The view's
                    // factory callback is bound to the activity.
                    if (fullscreenVisible.value as Boolean) {
                        composer.startReplaceGroup(236432069)
                        val blackBackground: Modifier = FoundationModifiers.background(fillMax, Colors.Black, RectangleShape)
                        val innerPolicy: MeasurePolicy = Boxes.maybeCachedBoxMeasurePolicy(topStart, false)
                        val innerHash = composer.compositeKeyHash.hashCode()
                        val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                        val innerModifier: Modifier = ComposedModifiers.materializeModifier(composer, blackBackground)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, innerPolicy, setMeasurePolicy)
                        Updater.set(composer, innerLocalMap, setLocals)
                        ComposeOutlines.setKeyHashAndInit(innerHash, composer, setKeyHash, composer, applyDeferred)
                        Updater.set(composer, innerModifier, setModifier)
                        val activityChanged = composer.changedInstance(activity)
                        var remembered = composer.rememberedValue()
                        if (activityChanged || remembered === empty) {
                            remembered = ActivityCallbackLambda(activity, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        // The remembered callback creates the Android view, and the view fills the
                        // black box.
                        AndroidViews.androidView(remembered as Function1<*, *>, fillMax, null, composer, 48, 4)
                        // Closes the black box node and then its replace group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(237581425)
                        composer.end(false)
                    }
                    // Emitted last inside the root box, so the event dialog draws above whichever
                    // layer is showing.
                    if ((pendingEvent.value as PendingEvent?) != null) {
                        composer.startReplaceGroup(237756761)
                        val activityChanged = composer.changedInstance(activity)
                        var remembered = composer.rememberedValue()
                        if (activityChanged || remembered === empty) {
                            remembered = ActivityActionLambda(activity, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        StartupScreens.eventDialog(remembered as Function0<*>, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(237933585)
                        composer.end(false)
                    }
                    // Closes the root box node opened for this case.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val response = first as TmdbMovieDetailResponse
                // The director is optional. A null director omits the director line.
                val director = second as TmdbCrewMember?
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A column holds the synopsis block and the director line, stacked from the
                    // top.
                    val columnPolicy: ColumnMeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    Updater.setIfChanged(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    Updater.init(composer, UiNodeOps.ApplyOnDeferred)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    var overview: String? = response.overview
                    // A blank overview counts as missing. The synopsis heading is therefore shown
                    // only when there is real text.
                    if (overview == null || overview.isBlank()) {
                        overview = null
                    }
                    if (overview == null) {
                        composer.startReplaceGroup(1638946744)
                        composer.end(false)
                    } else {
                        // Shows the heading, a 4f gap and the overview text, with title and body
                        // styles from the current typography.
                        composer.startReplaceGroup(1638946745)
                        val label = StringResources.stringResource(R.string.detail_synopsis, composer)
                        val typographyLocal: ProvidableCompositionLocal = TypographyLocal.LocalTypography
                        val titleStyle: TextStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                        Texts.text(label, null, AppTheme.colors().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                        LayoutFunctions.spacer(composer, Size.height(modifier, 4f))
                        val bodyStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                        Texts.text(overview, null, AppTheme.colors().bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                        composer.end(false)
                    }
                    if (director == null) {
                        composer.startReplaceGroup(1639465064)
                        composer.end(false)
                    } else {
                        // A 12f gap separates the director line from the synopsis above it.
                        composer.startReplaceGroup(1639465065)
                        LayoutFunctions.spacer(composer, Size.height(modifier, 12f))
                        val directorName = director.name
                        // A null director name is replaced with the empty string, so the label
                        // still formats. Example: a name of null yields the resource text with ""
                        // substituted.
                        val directorLabel = StringResources.formattedStringResource(R.string.detail_director,
                            arrayOf<Any?>(directorName ?: emptyText), composer)
                        val bodyStyle: TextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).bodyMedium
                        Texts.text(directorLabel, null, AppTheme.colors().bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066)
                        composer.end(false)
                    }
                    // Closes the column node. Both optional blocks above sit inside it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val api = first as ApiResponse
                val response = second as TmdbMovieDetailResponse
                val composer = firstArg as Composer
                val changed = secondArg as Int
                // Since alwaysFalse is false, the condition reduces to (changed and 3) != 2, the
                // same skip rule as the other cases.
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else alwaysFalse)) {
                    // Builds the poster URL from the response's poster path. The result may be
                    // null.
                    val imageUrl = ApiResponse.imageUrl(api, response.posterPath)
                    // A null URL becomes "", and the title serves as the description. The image is
                    // 120f wide, 180f tall, clipped to 8f rounded corners and cropped to fill.
                    composer.compose { AsyncImage(imageUrl ?: "", response.title, Clip.clip(Size.height(Size.width(modifier, 120f), 180f), RoundedCorners.roundedCornerShape(8f)),
                        null, ContentScale.Crop) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val movie = first as TmdbMovie?
                val label = second as String
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A full-width box 176f tall bounds the backdrop content.
                    val sized: Modifier = Size.height(Size.fillMaxWidth(modifier, 1.0f), 176f)
                    val boxPolicy: MeasurePolicy = Boxes.maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, sized)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, boxPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    Updater.setIfChanged(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    Updater.init(composer, UiNodeOps.ApplyOnDeferred)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    // A null movie passes null for both backdrop path and title, so this case
                    // composes even before a movie is loaded.
                    b_2.c(movie?.backdropPath,
                        movie?.title, label, null, true, composer, 24576)
                    // Closes the backdrop box node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val slot = first as ContentSlot
                val slotScope = second as SlotScope
                val composer = firstArg as Composer
                // Renders the captured slot's content within the captured scope.
                slot.Content(slotScope, composer, Updater.updateChangedFlags(1))
                Unit
            }
            20 -> {
                val slot = first as ScopedSlot
                val slotState = second as SlotState
                val composer = firstArg as Composer
                // Renders the captured slot's content with the captured slot state as its
                // argument.
                slot.Content(slotState, composer, Updater.updateChangedFlags(1))
                Unit
            }
            21 -> {
                val detail = first as MusicArtistDetail
                val onItemClick = second as Function1<*, *>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A column stacks the discography heading, an 8f gap and the album grid.
                    val columnPolicy: ColumnMeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory: NodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    Updater.setIfChanged(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    Updater.init(composer, UiNodeOps.ApplyOnDeferred)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    val label = StringResources.stringResource(R.string.detail_discography, composer)
                    val titleStyle: TextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).titleMedium
                    // The heading uses a fixed white colour instead of the theme's title colour
                    // used by the other section headings in this class.
                    Texts.text(label, null, Colors.White, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066)
                    LayoutFunctions.spacer(composer, Size.height(modifier, 8f))
                    // The column count comes from the grid configuration local, so the layout
                    // follows the theme's grid settings.
                    val gridCells = GridCellsFixed((composer.consume(ThemeLocals.LocalGridConfig) as GridConfig).columns)
                    val fillMax: FillElement = Size.FillWholeMaxSize
                    // The grid content is rebuilt when the artist detail instance or the click
                    // handler changes.
                    val inputsChanged = composer.changedInstance(detail) or composer.changed(onItemClick)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = GridContentLambda(12, detail, onItemClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // The grid fills the remaining size, with its cells supplied by the remembered
                    // content lambda.
                    LazyGrids.lazyVerticalGrid(gridCells, fillMax, null, null, null, null, null, false, null, remembered as Function1<*, *>, composer, 48, 1020)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any caseIndex not matched above lands here. The first captured value is
                // forwarded without a cast, and only the second must be a String route.
                val route = second as String
                val composer = firstArg as Composer
                AppUtils.ScreenContent(first, route, composer, Updater.updateChangedFlags(1))
                Unit
            }
        }
    }
}
