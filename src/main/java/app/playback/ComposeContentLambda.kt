/*
 * Packs twenty-two pieces of UI and callback behavior into one two-argument function object. The
 * primary constructor stores a case number and four untyped values. The secondary constructors
 * place their arguments into those four slots in the order each case reads them. invoke switches
 * on the case number, casts the slots back and runs that case. Most cases are composable bodies
 * that take a composer and a changed mask, skip when the composer allows it, and otherwise emit
 * layout nodes, remember click callbacks and call shared widgets. Cases 2 and 4 instead take two
 * strings and launch a submission on the view model's coroutine scope.
 */
package app.playback

import accounts.AccountInfo
import actions.ViewModelAction
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buttons.DetailButtons
import callbacks.FunctionReference
import app.functions.MovieClickAction
import callbacks.ShowClickAction
import cards.ActionSheets
import cards.ItemContent
import checks.Preconditions
import clip.ClipModifiers
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import compose.ComposeShortcuts
import composable.ComposableContent
import composable.ComposableLambdas
import filters.FilterRows
import fonts.FontWeights
import foundation.Clickables
import foundation.FoundationModifiers
import graphics.ColorFactory
import graphics.Colors
import graphics.SolidColorBrush
import grids.FocusGrids
import groupedlist.GroupedLists
import groups.GroupEnds
import headers.MediaHeaders
import helpers.ComposeHelpers
import icons.AppIcons
import images.ImageUrls
import androidx.compose.foundation.interaction.MutableInteractionSource
import interactionstate.InteractionStates
import keys.KeyFunction
import kotlinx.coroutines.launch
import app.callbacks.Arrangements
import layout.Boxes
import layout.Columns
import layout.LayoutHelpers
import app.callbacks.LayoutWeight
import layout.PaddingInsets
import layout.Rows
import layout.Sizes
import lazy.LazyGrids
import lazygrid.AdaptiveCells
import listitems.FilterToggleContent
import listitems.GridItemsContent
import lists.LazyColumns
import material.Cards
import material.ColorScheme
import material.Controls
import material.IconViews
import material.Shapes
import material.Texts
import material.Themes
import material.Typography
import material.TypographyLocals
import measure.LayoutCallbacks
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import androidx.compose.ui.Modifier
import moreicons.ChevronIcons
import node.NodeUpdaters
import okhttp3.internal.http2.h_2
import overlay.DismissScope
import players.ExternalPlayerAction
import players.PlayerCatalog
import players.PlayerContent
import players.PlayerSelectAction
import players.ResultAction
import app.settings.StateResetAction
import profile.ActionLambda
import profile.ProfileCallback
import profile.ProfileCardContent
import profile.ProfileRows
import resources.AppResources
import runtime.ComposerImpl
import runtime.Composers
import runtime.CredentialsSubmitTask
import runtime.MutableIntHolder
import runtime.MutableStateHolder
import runtime.ObservableState
import runtime.Updaters
import scrolling.ScrollConnection
import scrolling.ScrollModifiers
import selectors.SelectorFunction
import settings.SettingsStore
import shapes.RoundedShapes
import statusicons.StatusIcons
import text.TextStyleSpec
import textalign.TextAlignment
import textunits.TextUnits
import theme.AppTheme
import theme.ThemeLocals
import theme.ThemeScale
import theme.ThemeStyle
import theme.ThemeValues
import titles.ScreenTitles
import units.DpValue
import vector.MoveTo
import vector.PathBuilder
import vector.PathClose
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeVerticalTo
import vector.VectorBuilder
import vector.VectorIcon
import viewmodels.AnimeBrowseViewModel
import viewmodels.DownloadsViewModel
import viewmodels.MovieViewModel
import viewmodels.MusicDetailViewModel
import viewmodels.ProfileViewModel
import viewmodels.TvShowViewModel
import viewmodels.WatchlistViewModel

/**
 * Composable content and callbacks; [caseIndex] selects which one [invoke] runs.
 */
class ComposeContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val valueA: Any?,
    @JvmField val valueB: Any?,
    @JvmField val valueC: Any?,
    @JvmField val valueD: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Case 11 filter row: the selected key goes into valueA, the item list into valueB, the
     * modifier into valueC and the selection callback into valueD. This matches the casts in
     * invoke's case 11, which reads items from the second slot and the selection from the first.
     */
    constructor(items: List<*>, selected: String?, onSelect: Function1<*, *>, modifier: Modifier?, flags: Int) :
        this(11, selected, items, modifier, onSelect)

    /**
     * Shared by the TV header (case 7) and the movie header (case 18), so caseIndex is passed
     * through. The subtitle lands in valueA, the view model in valueB, the movie or show in valueC
     * and the click callback in valueD. With any other index, invoke reads these values as another
     * case's types and fails at the first cast that does not match.
     */
    constructor(viewModel: ViewModel, item: Any?, subtitle: String?, onClick: Function1<*, *>, caseIndex: Int) :
        this(caseIndex, subtitle, viewModel, item, onClick)

    /**
     * Used for the album row (case 20) and the artist row (any index without its own branch). The
     * id goes into valueA, the favourite state into valueB, the view model into valueC and the
     * album or artist detail into valueD. Both readers cast valueB to ObservableState, so the
     * holder passed here must also pass that cast.
     */
    constructor(state: MutableStateHolder<*>, viewModel: MusicDetailViewModel, detail: Any?, id: String?, caseIndex: Int) :
        this(caseIndex, id, state, viewModel, detail)

    /**
     * Case 1 profile body: the account goes into valueA, the view model into valueB, the state
     * into valueC and the switch callback into valueD. Case 1 casts valueC to ObservableState, so
     * the holder passed here must pass that cast as well.
     */
    constructor(account: AccountInfo, onSwitch: Function0<*>, viewModel: ProfileViewModel, state: MutableStateHolder<*>) :
        this(1, account, viewModel, state, onSwitch)

    /**
     * General form for any case. The three values keep their order in valueA to valueC and the
     * function goes into valueD. The case chosen by caseIndex decides what types those slots must
     * hold.
     */
    constructor(first: Any?, second: Any?, third: Any?, function: Function<*>, flags: Int, caseIndex: Int) :
        this(caseIndex, first, second, third, function)

    /**
     * Case 6 action sheet: onFirst is stored last, in valueD, while onSecond and onThird keep
     * valueB and valueC. Case 6 reads them back from the same slots, so the three callbacks reach
     * the sheet in their declared order.
     */
    constructor(title: String?, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, flags: Int) :
        this(6, title, onSecond, onThird, onFirst)

    /**
     * Case 2 name submission: the view model, name state, error state and done callback go into
     * valueA to valueD. onDone moves after errorState so that the casts in case 2 line up.
     */
    constructor(
        viewModel: ProfileViewModel,
        nameState: MutableStateHolder<*>,
        onDone: Function0<*>,
        errorState: MutableStateHolder<*>
    ) : this(2, viewModel, nameState, errorState, onDone)

    /**
     * Case 5 player picker: the player-selection callback is valueA, the package manager valueB,
     * the context valueC and the custom-player callback valueD.
     */
    constructor(
        onChooseCustom: Function0<*>,
        onSelectPlayer: Function2<*, *, *>,
        packageManager: PackageManager,
        context: Context
    ) : this(5, onSelectPlayer, packageManager, context, onChooseCustom)

    /**
     * Case 12 action bar: the state goes into valueA, the content into valueB, the modifier into
     * valueC and the dismiss scope into valueD. This is the order composeActionBar casts them in.
     */
    constructor(modifier: Modifier, state: MutableStateHolder<*>, content: ComposableContent, dismissScope: DismissScope) :
        this(12, state, content, modifier, dismissScope)

    /**
     * Case 9 draws the watchlist body. An empty list shows a centered icon, title and hint, and
     * their text depends on the view model's type filter. A non-empty list uses a focus grid under
     * the ARCTIC_ZEPHYR theme and an adaptive lazy grid otherwise, with itemContent drawing each
     * entry. typeLabels maps each nonzero filter value to a string resource id, so it needs a
     * Number at every index the filter can reach.
     */
    private fun composeWatchlist(composerArg: Any?, changedArg: Any?): Any? {
        val items = valueA as List<*>
        val watchlistViewModel = valueB as WatchlistViewModel
        val typeLabels = valueC as List<*>
        val itemContent = valueD as ComposableContent
        // composerArg and changedArg arrive untyped through invoke. A composer of another type, or
        // a non-Int mask, fails at these casts before anything is emitted.
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        // The body runs only when the composer decides the inputs require it. It receives bit 0 of
        // changed and whether the low two bits differ from 2. For example, changed = 2 gives (0,
        // false), the one combination that can allow a skip, while changed = 3 gives (1, true).
        // When skipped, skipToGroupEnd keeps the previous output, so nothing in this body runs on
        // that pass.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Each branch opens its own replace group with a distinct key. When the list goes from
            // empty to filled, the grid replaces the empty-state content instead of reusing its
            // slots.
            if (items.isEmpty()) {
                composer.startReplaceGroup(77540112)
                val fillMaxSize = Sizes.fillMaxSize
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                // The key hash and composition locals are read before the node opens, so the node
                // records the position and locals in effect where it is emitted.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, fillMaxSize)
                val constructor = NodeUpdaters.Constructor
                // This node pattern repeats throughout the file. A reusable node is opened,
                // created only while the composer is inserting new content and otherwise reused.
                // The measure policy, locals, key hash and modifier are then written through the
                // updaters, always in this order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                Updaters.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeUpdaters.SetCompositionLocals
                Updaters.set(composer, localMap, setLocals)
                val setKeyHash = NodeUpdaters.SetKeyHash
                Updaters.setKeyHash(composer, keyHash, setKeyHash)
                val applyUpdate = NodeUpdaters.ApplyUpdate
                Updaters.applyUpdate(composer, applyUpdate)
                val setModifier = NodeUpdaters.SetModifier
                Updaters.set(composer, boxModifier, setModifier)
                // The column centers its children horizontally inside a box that is itself
                // centered, so the icon, title and hint stack in the middle of the available
                // space.
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val emptyModifier = EmptyModifier.Instance
                val columnModifier = ComposedModifiers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                Updaters.set(composer, columnLocalMap, setLocals)
                ComposeShortcuts.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyUpdate)
                Updaters.set(composer, columnModifier, setModifier)
                // The layout runs as follows: a 64-unit icon, a 16 spacer, the title, an 8 spacer,
                // then the hint, all in the secondary or headline colors from the app theme.
                val icon = AppResources.filledFavoriteIcon()
                val iconTint = AppTheme.colors().secondaryText
                IconViews.icon(icon, null, Sizes.size(emptyModifier, 64f), iconTint, composer, 432, 0)
                LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, 16f))
                val typeFilter = watchlistViewModel.typeFilter
                val title: String
                // A filter value of 0 uses the unfiltered message. Any other value looks up
                // typeLabels[value] as a string resource id and formats that text into the
                // filtered message. For example, a filter of 2 reads typeLabels[2], resolves the
                // resource and passes it as the single format argument. A value beyond the list's
                // range throws IndexOutOfBoundsException.
                if (typeFilter.intValue == 0) {
                    title = ComposeHelpers.groupedString(composer, -1144794883, R.string.watchlist_empty, composer, false)
                } else {
                    // The filtered branch opens its own group, so its two resource reads sit in
                    // separate slots from the plain-string branch.
                    composer.startReplaceGroup(-1144792445)
                    title = AppResources.formattedString(R.string.watchlist_empty_filtered,
                        arrayOf<Any?>(AppResources.string((typeLabels[typeFilter.intValue] as Number).toInt(), composer)), composer)
                    composer.end(false)
                }
                val typographyLocal = TypographyLocals.LocalTypography
                // The title style comes from the typography composition local, so a theme supplied
                // higher in the tree, such as the one built in case 10, decides the text styles
                // here.
                val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                Texts.text(title, null, AppTheme.colors().headlineText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, 8f))
                val hint: String
                // The hint follows the same filter rule as the title and reads typeFilter again,
                // with its own pair of group keys.
                if (typeFilter.intValue == 0) {
                    hint = ComposeHelpers.groupedString(composer, -1144778622, R.string.watchlist_empty_hint, composer, false)
                } else {
                    composer.startReplaceGroup(-1144776024)
                    hint = AppResources.formattedString(R.string.watchlist_empty_filtered_hint,
                        arrayOf<Any?>(AppResources.string((typeLabels[typeFilter.intValue] as Number).toInt(), composer)), composer)
                    composer.end(false)
                }
                val hintStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                // The hint uses bodyMedium in the secondary color with an explicit alignment
                // value. The title above keeps the default alignment.
                Texts.text(hint, null, AppTheme.colors().secondaryText, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042)
                // Closes the column, the box and the empty-state replace group opened at the start
                // of this branch.
                GroupEnds.endGroups(composer, true, true, false)
            } else {
                val theme = AppTheme.currentTheme
                val arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR
                val empty = Composers.Empty
                // The theme picks the grid. ARCTIC_ZEPHYR gets a focus grid over (index, item)
                // pairs, sized from the theme dimensions. Every other theme gets an adaptive lazy
                // grid.
                if (theme == arcticZephyr) {
                    composer.startReplaceGroup(79232588)
                    // withIndex() pairs each item with its position, so the key function and item
                    // content see the index as well as the value. The pair list is rebuilt each
                    // time this branch runs.
                    val indexedItems = items.withIndex().toList()
                    // The key function depends on no input, so it is created the first time the
                    // slot is empty and kept from then on.
                    var keyFunction = composer.rememberedValue()
                    if (keyFunction === empty) {
                        keyFunction = KeyFunction(17)
                        composer.updateRememberedValue(keyFunction)
                    }
                    val key = keyFunction as (Any?) -> Any
                    val itemWidth = AppTheme.dimensions().gridItemWidth
                    val spacing = AppTheme.dimensions().gridSpacing
                    // The item content is wrapped by rememberLambda under its own key, so the grid
                    // receives a stable lambda that draws each pair with itemContent.
                    FocusGrids.focusGrid(indexedItems, key, null, itemWidth, DpValue(spacing), null, 0, null,
                        ComposableLambdas.rememberLambda(545333962, ItemContent(itemContent, 2), composer), composer, 100663344, 228)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(79653723)
                    // AdaptiveCells fits as many columns as the theme's minimum cell size allows.
                    // Spacing is 8 in both directions and padding is 12 on every side.
                    val cells = AdaptiveCells((composer.consume(ThemeLocals.LocalThemeValues) as ThemeValues).gridMinSize)
                    val gap = 8f
                    val rowSpacing = Arrangements.spacedBy(gap)
                    val columnSpacing = Arrangements.spacedBy(gap)
                    val inset = 12f
                    val padding = PaddingInsets(inset, inset, inset, inset)
                    val fillMaxSize = Sizes.fillMaxSize
                    // The grid content lambda captures items. It is rebuilt when changedInstance
                    // reports a different list, and otherwise the remembered lambda keeps serving
                    // the grid.
                    val itemsChanged = composer.changedInstance(items)
                    var gridContent = composer.rememberedValue()
                    if (itemsChanged || gridContent === empty) {
                        gridContent = GridItemsContent(0, itemContent, items)
                        composer.updateRememberedValue(gridContent)
                    }
                    // The grid fills the available size. Its content lambda is cast back from the
                    // remembered slot value, which only ever holds a GridItemsContent here.
                    LazyGrids.lazyVerticalGrid(cells, fillMaxSize, null, padding, columnSpacing, rowSpacing, null, false, null,
                        gridContent as (Any?) -> Unit, composer, 1772592, 916)
                    composer.end(false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 10 builds a typography scale from the theme scale's font factor, picks corner radii
     * from the theme style, and wraps content in the material theme with the given color scheme.
     * Every size and line height is a base value times fontScale. At fontScale 1.25, displayLarge
     * becomes 35 with a 45 line height, and labelSmall becomes 12.5 with a 17.5 line height.
     */
    private fun composeTextStyles(composerArg: Any?, changedArg: Any?): Any? {
        val scale = valueA as ThemeScale
        val style = valueB as ThemeStyle
        val colorScheme = valueC as ColorScheme
        val content = valueD as ComposableContent
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val fontScale = scale.fontScale
            val bold = FontWeights.Bold
            val size28 = 28f
            // scaled28 is reused as headlineMedium's line height. The unscaled size28 also sets
            // the largest corner radius, so changing this base value affects both.
            val scaled28 = size28 * fontScale
            val displaySize = TextUnits.pack(scaled28, 4294967296L)
            val displayLineHeight = TextUnits.pack(36 * fontScale, 4294967296L)
            // Weights step down through the scale: bold for the display style, semi-bold for the
            // three headlines, medium for titles and labels, and normal for body text.
            val displayLarge = TextStyleSpec(0L, displaySize, bold, 0L, 0, displayLineHeight, 16646137)
            val semiBold = FontWeights.SemiBold
            val scaled24 = 24 * fontScale
            val headlineLargeSize = TextUnits.pack(scaled24, 4294967296L)
            val headlineLargeLineHeight = TextUnits.pack(32 * fontScale, 4294967296L)
            val headlineLarge = TextStyleSpec(0L, headlineLargeSize, semiBold, 0L, 0, headlineLargeLineHeight, 16646137)
            val size20 = 20f
            val scaled20 = size20 * fontScale
            val headlineMediumSize = TextUnits.pack(scaled20, 4294967296L)
            // Line heights reuse the scaled sizes of larger steps. headlineMedium's line height
            // equals the display size, headlineSmall's equals headlineLarge's size, and so on down
            // to labelSmall, whose line height is the scaled 14.
            val headlineMediumLineHeight = TextUnits.pack(scaled28, 4294967296L)
            val headlineMedium = TextStyleSpec(0L, headlineMediumSize, semiBold, 0L, 0, headlineMediumLineHeight, 16646137)
            val headlineSmallSize = TextUnits.pack(18 * fontScale, 4294967296L)
            val headlineSmallLineHeight = TextUnits.pack(scaled24, 4294967296L)
            val headlineSmall = TextStyleSpec(0L, headlineSmallSize, semiBold, 0L, 0, headlineSmallLineHeight, 16646137)
            val medium = FontWeights.Medium
            val size16 = 16f
            val scaled16 = size16 * fontScale
            val titleLargeSize = TextUnits.pack(scaled16, 4294967296L)
            val titleLargeLineHeight = TextUnits.pack(22 * fontScale, 4294967296L)
            val titleLarge = TextStyleSpec(0L, titleLargeSize, medium, 0L, 0, titleLargeLineHeight, 16646137)
            val size14 = 14f
            val scaled14 = size14 * fontScale
            val titleMediumSize = TextUnits.pack(scaled14, 4294967296L)
            val titleMediumLineHeight = TextUnits.pack(scaled20, 4294967296L)
            val titleMedium = TextStyleSpec(0L, titleMediumSize, medium, 0L, 0, titleMediumLineHeight, 16646137)
            val normal = FontWeights.Normal
            // Body and label styles share sizes with the title styles. titleMedium and labelLarge
            // come out identical at size 14 with a 20 line height in medium weight, and bodyMedium
            // differs from them only in weight.
            val bodyLargeSize = TextUnits.pack(scaled16, 4294967296L)
            val bodyLargeLineHeight = TextUnits.pack(scaled24, 4294967296L)
            val bodyLarge = TextStyleSpec(0L, bodyLargeSize, normal, 0L, 0, bodyLargeLineHeight, 16646137)
            val bodyMediumSize = TextUnits.pack(scaled14, 4294967296L)
            val bodyMediumLineHeight = TextUnits.pack(scaled20, 4294967296L)
            val bodyMedium = TextStyleSpec(0L, bodyMediumSize, normal, 0L, 0, bodyMediumLineHeight, 16646137)
            val size12 = 12f
            val scaled12 = size12 * fontScale
            val bodySmallSize = TextUnits.pack(scaled12, 4294967296L)
            val bodySmallLineHeight = TextUnits.pack(scaled16, 4294967296L)
            val bodySmall = TextStyleSpec(0L, bodySmallSize, normal, 0L, 0, bodySmallLineHeight, 16646137)
            val labelLargeSize = TextUnits.pack(scaled14, 4294967296L)
            val labelLargeLineHeight = TextUnits.pack(scaled20, 4294967296L)
            val labelLarge = TextStyleSpec(0L, labelLargeSize, medium, 0L, 0, labelLargeLineHeight, 16646137)
            val labelMediumSize = TextUnits.pack(scaled12, 4294967296L)
            val labelMediumLineHeight = TextUnits.pack(scaled16, 4294967296L)
            val labelMedium = TextStyleSpec(0L, labelMediumSize, medium, 0L, 0, labelMediumLineHeight, 16646137)
            val size10 = 10f
            val labelSmallSize = TextUnits.pack(size10 * fontScale, 4294967296L)
            val labelSmallLineHeight = TextUnits.pack(scaled14, 4294967296L)
            val labelSmall = TextStyleSpec(0L, labelSmallSize, medium, 0L, 0, labelSmallLineHeight, 16646137)
            val typography = Typography(displayLarge, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 7)
            // Shapes are chosen by the theme style's ordinal, not by name, so reordering the
            // ThemeStyle entries changes which style gets which radii. Ordinal 1 gets the tightest
            // corners (2, 3, 4, 6, 10), ordinal 2 gets 2, 4, 4, 8, 12, and ordinal 3 gets 6, 10,
            // 14, 20, 28. Any other ordinal, including 0, gets 4, 8, 12, 16, 28.
            val ordinal = style.ordinal
            val shapes: Shapes
            // Corner radii depend on the selected theme style.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        val extraSmall = RoundedShapes.rounded(4f)
                        val small = RoundedShapes.rounded(8f)
                        // The radii reuse the unscaled base sizes, so corners do not follow
                        // fontScale the way the text sizes do.
                        val mediumShape = RoundedShapes.rounded(size12)
                        val large = RoundedShapes.rounded(size16)
                        val extraLarge = RoundedShapes.rounded(size28)
                        shapes = Shapes(extraSmall, small, mediumShape, large, extraLarge)
                    } else {
                        val extraSmall = RoundedShapes.rounded(6f)
                        val small = RoundedShapes.rounded(size10)
                        val mediumShape = RoundedShapes.rounded(size14)
                        val large = RoundedShapes.rounded(size20)
                        val extraLarge = RoundedShapes.rounded(size28)
                        shapes = Shapes(extraSmall, small, mediumShape, large, extraLarge)
                    }
                } else {
                    val extraSmall = RoundedShapes.rounded(2f)
                    val size4 = 4f
                    val small = RoundedShapes.rounded(size4)
                    val mediumShape = RoundedShapes.rounded(size4)
                    val large = RoundedShapes.rounded(8f)
                    val extraLarge = RoundedShapes.rounded(size12)
                    shapes = Shapes(extraSmall, small, mediumShape, large, extraLarge)
                }
            } else {
                val extraSmall = RoundedShapes.rounded(2f)
                val small = RoundedShapes.rounded(3f)
                val mediumShape = RoundedShapes.rounded(4f)
                val large = RoundedShapes.rounded(6f)
                val extraLarge = RoundedShapes.rounded(size10)
                shapes = Shapes(extraSmall, small, mediumShape, large, extraLarge)
            }
            // Only this call uses the typography and shapes. Both are rebuilt on every pass that
            // is not skipped and handed over together with the color scheme and content.
            Themes.materialTheme(colorScheme, shapes, typography, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 12 wraps content in a top-start box. Layout changes of the box are reported to a
     * callback bound to state, and a dismiss handler that resets state is registered through the
     * dismiss scope. Both callbacks are remembered once, on first composition, and keep the state
     * holder they captured then.
     */
    private fun composeActionBar(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = valueC as Modifier
        val state = valueA as MutableStateHolder<*>
        val content = valueB as ComposableContent
        val dismissScope = valueD as DismissScope
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var sizeCallback = composer.rememberedValue()
            val empty = Composers.Empty
            if (sizeCallback === empty) {
                // SizeChangeCallback is created only when the slot is empty. A different state
                // holder passed to this case later is not picked up by the existing callback.
                sizeCallback = SizeChangeCallback(state, 29)
                composer.updateRememberedValue(sizeCallback)
            }
            // The layout-change callback is attached to the caller's modifier before
            // materializing, so it observes the same box that hosts content.
            val observedModifier = LayoutCallbacks.onLayoutChanged(modifier, sizeCallback as (Any?) -> Unit)
            val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, true)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val boxModifier = ComposedModifiers.materialize(composer, observedModifier)
            val constructor = NodeUpdaters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, boxPolicy, NodeUpdaters.SetMeasurePolicy)
            Updaters.set(composer, localMap, NodeUpdaters.SetCompositionLocals)
            Updaters.setKeyHash(composer, keyHash, NodeUpdaters.SetKeyHash)
            Updaters.applyUpdate(composer, NodeUpdaters.ApplyUpdate)
            Updaters.set(composer, boxModifier, NodeUpdaters.SetModifier)
            // content runs as the box's child with a changed mask of 0. The dismiss handler is
            // registered after it, still inside the box.
            content.invoke(composer, 0)
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                // The reset action is also created only once and bound to the first state holder,
                // matching the size callback.
                onDismiss = StateResetAction(state, 22)
                composer.updateRememberedValue(onDismiss)
            }
            // The dismiss scope receives the remembered reset action each time this body runs.
            // Because the action is stable, it does not change between passes.
            dismissScope.onDismiss(onDismiss as () -> Unit, composer, 6)
            // Closes the box node opened above.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 13 is a column holding a horizontally scrolling row of five type chips, followed by a
     * filter row of results. Tapping a chip hands its type key to an h_2 action bound to the view
     * model. The chip matching selectedType is tinted with the accent color. The filter row reads
     * the current results and query and reports selections through a reference bound to the view
     * model.
     */
    private fun composeTypeFilterTabs(composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = valueA as AnimeBrowseViewModel
        val selectedType = valueB as ObservableState<*>
        val resultsState = valueC as ObservableState<*>
        val queryState = valueD as ObservableState<*>
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val emptyModifier = EmptyModifier.Instance
            val columnModifier = ComposedModifiers.materialize(composer, emptyModifier)
            val constructor = NodeUpdaters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.SetCompositionLocals
            Updaters.set(composer, localMap, setLocals)
            val setKeyHash = NodeUpdaters.SetKeyHash
            Updaters.setKeyHash(composer, keyHash, setKeyHash)
            val applyUpdate = NodeUpdaters.ApplyUpdate
            Updaters.applyUpdate(composer, applyUpdate)
            val setModifier = NodeUpdaters.SetModifier
            Updaters.set(composer, columnModifier, setModifier)
            // The keys are fixed strings. Three labels come from resources, while "OVA" and "ONA"
            // are literal. The chips appear in this list's order, and because the list always has
            // five entries, the loop reads the same slots in the same order on every pass.
            val typeOptions = listOf(
                "tv" to AppResources.string(R.string.search_type_tv, composer),
                "movie" to AppResources.string(R.string.nav_movies, composer),
                "ova" to "OVA",
                "ona" to "ONA",
                "special" to AppResources.string(R.string.anime_type_special, composer)
            )
            // The row fills the width and scrolls, with its position kept in a remembered scroll
            // state.
            val scrollModifier = FoundationModifiers.scrollable(Sizes.fillMaxWidth(emptyModifier, 1.0f),
                FoundationModifiers.rememberScrollState(composer), false)
            val theme = AppTheme.currentTheme
            val arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR
            val vertical = 4f
            // Under ARCTIC_ZEPHYR the first horizontal inset is 72 and the second is 40. Other
            // themes use 12 for both, and the vertical value is 4 on both sides. The theme is read
            // once for each side.
            val rowModifier = LayoutHelpers.padding(scrollModifier, if (theme == arcticZephyr) 72f else 12f, vertical,
                if (AppTheme.currentTheme == arcticZephyr) 40f else 12f, vertical)
            val gap = 8f
            // Chips are spaced 8 apart. The same 8 also sets each chip's clip and border corner
            // radius.
            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, rowPolicy, setMeasurePolicy)
            Updaters.set(composer, rowLocalMap, setLocals)
            ComposeShortcuts.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyUpdate)
            Updaters.set(composer, rowMaterialized, setModifier)
            // The chip loop sits inside one replace group, which is closed after the loop by
            // end(false).
            composer.startReplaceGroup(1779638384)
            val empty = Composers.Empty
            // Each option emits one chip. The interaction source, its focus state and the click
            // action come from slots read in this same order on every iteration.
            for ((type, label) in typeOptions) {
                var source = composer.rememberedValue()
                if (source === empty) {
                    source = ComposeShortcuts.rememberInteractionSource(composer)
                }
                val interactionSource = source as MutableInteractionSource
                val focused = InteractionStates.collectFocused(interactionSource, composer, 6)
                // The chip is clipped to a rounded 8 shape and given a border of width 2. The
                // border uses the focus-border color only while focused and is transparent
                // otherwise, so focus changes the outline without changing the chip's size.
                val borderModifier = FoundationModifiers.border(ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(gap)), 2f,
                    if (focused.value as Boolean) AppTheme.colors().focusBorder else Colors.Transparent, RoundedShapes.rounded(gap))
                // The click action captures both the view model and this chip's type key. It is
                // rebuilt when either changes and reused otherwise.
                val clickChanged = composer.changedInstance(viewModel) or composer.changed(type)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === empty) {
                    // h_2 receives the view model and this chip's key. One instance is remembered
                    // per chip.
                    onClick = h_2(5, viewModel, type)
                    composer.updateRememberedValue(onClick)
                }
                val chipModifier = FoundationModifiers.focusable(
                    Clickables.clickable(borderModifier, interactionSource, null, false, null, onClick as () -> Unit, 28),
                    interactionSource, 1)
                // Selection is a string comparison with selectedType's current value. A null
                // selection matches no chip, so all five show the surface color. The selected chip
                // gets the accent color at 0.3 alpha.
                val containerColor = if ((selectedType.value as String?) == type)
                    Colors.withAlpha(0.3f, AppTheme.colors().accent) else AppTheme.colors().surface
                // The card content captures the type key, label and selection state. It is wrapped
                // under a fixed key so the chip's inner content lambda stays stable across passes.
                Cards.card(chipModifier, RoundedShapes.rounded(gap), containerColor, 0L, 0.0f, 0.0f,
                    ComposableLambdas.rememberLambda(866185774, CardContent(23, type, label, selectedType), composer), composer,
                    12582912, 120)
            }
            // Closes the loop's replace group first, then the scrolling row node.
            composer.end(false)
            composer.end(true)
            // The filter row gets the current results list and query. results must hold a List,
            // while query may be null.
            val results = resultsState.value as List<*>
            val query = queryState.value as String?
            val viewModelChanged = composer.changedInstance(viewModel)
            var onSelect = composer.rememberedValue()
            if (viewModelChanged || onSelect === empty) {
                // The selection callback is a reference bound to the view model. It is rebuilt
                // only when the view model instance changes.
                onSelect = FunctionReference(viewModel, 21)
                composer.updateRememberedValue(onSelect)
            }
            FilterRows.filterRow(results, query, onSelect as (Any?) -> Unit, null, composer, 0)
            // Closes the outer column opened at the top of this case.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 14 shows a centered icon and an empty-downloads message when the downloads state holds
     * an empty list. Otherwise it shows a padded lazy column joined to the given nested-scroll
     * connection, whose content draws each download and forwards actions through onAction.
     */
    private fun composeDownloads(composerArg: Any?, changedArg: Any?): Any? {
        val connection = valueA as ScrollConnection
        val downloadsState = valueB as ObservableState<*>
        val viewModel = valueC as DownloadsViewModel
        val onAction = valueD as Function5<*, *, *, *, *, *>
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // downloadsState must hold a List. Its value here chooses between the empty state and
            // the list.
            if ((downloadsState.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(-55316524)
                val fillMaxSize = Sizes.fillMaxSize
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, fillMaxSize)
                val constructor = NodeUpdaters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                Updaters.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeUpdaters.SetCompositionLocals
                Updaters.set(composer, localMap, setLocals)
                val setKeyHash = NodeUpdaters.SetKeyHash
                Updaters.setKeyHash(composer, keyHash, setKeyHash)
                val applyUpdate = NodeUpdaters.ApplyUpdate
                Updaters.applyUpdate(composer, applyUpdate)
                val setModifier = NodeUpdaters.SetModifier
                Updaters.set(composer, boxModifier, setModifier)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val emptyModifier = EmptyModifier.Instance
                val columnModifier = ComposedModifiers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                Updaters.set(composer, columnLocalMap, setLocals)
                ComposeShortcuts.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyUpdate)
                Updaters.set(composer, columnModifier, setModifier)
                // The icon lives in a static field of AppIcons, so every composition that reads it
                // shares one instance. Only the first pass that finds the field null pays for
                // building it.
                var icon = AppIcons.downloadDoneIcon
                // Built once and cached.
                if (icon == null) {
                    // The vector has a 24 by 24 size and viewport, matching the other icons built
                    // in this file.
                    val builder = VectorBuilder("Filled.DownloadDone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black = Colors.Black
                    val checkFill = SolidColorBrush(black)
                    val checkPath = ArrayList<Any>(32)
                    // The check mark traces (20.13, 5.41) to (18.72, 4), then (9.53, 13.19), then
                    // (5.28, 8.95), then (3.87, 10.36), then (9.53, 16.02), before closing back to
                    // the start.
                    checkPath.add(MoveTo(20.13f, 5.41f))
                    checkPath.add(RelativeLineTo(-1.41f, -1.41f))
                    checkPath.add(RelativeLineTo(-9.19f, 9.19f))
                    checkPath.add(RelativeLineTo(-4.25f, -4.24f))
                    checkPath.add(RelativeLineTo(-1.41f, 1.41f))
                    checkPath.add(RelativeLineTo(5.66f, 5.66f))
                    val close = PathClose.Instance
                    checkPath.add(close)
                    VectorBuilder.addPath(builder, checkPath, 0, checkFill)
                    val baseFill = SolidColorBrush(black)
                    val basePath = ArrayList<Any>(32)
                    // The second path is a 14 by 2 bar from (5, 18) to (19, 20), drawn beneath the
                    // check mark with the same black fill.
                    basePath.add(MoveTo(5.0f, 18.0f))
                    basePath.add(RelativeHorizontalTo(14.0f))
                    basePath.add(RelativeVerticalTo(2.0f))
                    basePath.add(RelativeHorizontalTo(-14.0f))
                    basePath.add(close)
                    VectorBuilder.addPath(builder, basePath, 0, baseFill)
                    // The built vector is stored before use, so the next composition skips the
                    // whole block.
                    icon = builder.build()
                    AppIcons.downloadDoneIcon = icon
                }
                val iconTint = AppTheme.colors().secondaryText
                // The icon here is 48 units, smaller than the 64 used by the watchlist and history
                // empty states.
                IconViews.icon(icon, null, Sizes.size(emptyModifier, 48f), iconTint, composer, 432, 0)
                Texts.text(ComposeHelpers.spacedString(emptyModifier, 8f, composer, R.string.downloads_empty, composer), null,
                    AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                // Closes the column, the box and the empty-state group opened in this branch.
                GroupEnds.endGroups(composer, true, true, false)
            } else {
                composer.startReplaceGroup(-54767731)
                // nestedScroll routes the list's scroll deltas through the supplied connection.
                // The list fills the available size, is padded 16 horizontally and 8 vertically,
                // and spaces items 8 apart.
                val listModifier = ScrollModifiers.nestedScroll(Sizes.fillMaxSize, connection)
                val horizontal = 16f
                val vertical = 8f
                val padding = PaddingInsets(horizontal, vertical, horizontal, vertical)
                val spacing = Arrangements.spacedBy(vertical)
                // The list content captures the downloads state, view model, action callback and
                // connection. Only the first three decide when it is rebuilt, so the connection
                // stays as first captured until one of them changes.
                val contentChanged = composer.changed(downloadsState) or composer.changedInstance(viewModel) or composer.changed(onAction)
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === Composers.Empty) {
                    val content = DownloadListContent(11, downloadsState, viewModel, onAction, connection)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                // The content lambda is cast back from the slot, which this branch only fills with
                // a DownloadListContent.
                LazyColumns.lazyColumn(listModifier, null, padding, spacing, null, null, false, null,
                    listContent as (Any?) -> Unit, composer, 24960, 490)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 15 is the history counterpart of composeWatchlist. It has the same empty state and the
     * same grid choice, but uses history strings and icon, and its type filter is passed in
     * directly as a MutableIntHolder instead of read from a view model. Both bodies share sizes,
     * spacing and the filter-label rule, so a layout change in one has a twin in the other.
     */
    private fun composeHistory(composerArg: Any?, changedArg: Any?): Any? {
        val items = valueA as List<*>
        val typeLabels = valueB as List<*>
        // typeFilter is read twice in the empty state, once for the title and once for the hint,
        // so both reflect the same holder.
        val typeFilter = valueC as MutableIntHolder
        val itemContent = valueD as ComposableContent
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            if (items.isEmpty()) {
                composer.startReplaceGroup(2024536380)
                val fillMaxSize = Sizes.fillMaxSize
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, fillMaxSize)
                val constructor = NodeUpdaters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                Updaters.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeUpdaters.SetCompositionLocals
                Updaters.set(composer, localMap, setLocals)
                val setKeyHash = NodeUpdaters.SetKeyHash
                Updaters.setKeyHash(composer, keyHash, setKeyHash)
                val applyUpdate = NodeUpdaters.ApplyUpdate
                Updaters.applyUpdate(composer, applyUpdate)
                val setModifier = NodeUpdaters.SetModifier
                Updaters.set(composer, boxModifier, setModifier)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val emptyModifier = EmptyModifier.Instance
                val columnModifier = ComposedModifiers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                Updaters.set(composer, columnLocalMap, setLocals)
                ComposeShortcuts.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyUpdate)
                Updaters.set(composer, columnModifier, setModifier)
                // The history icon takes the place of the watchlist's favourite icon, at the same
                // 64 size.
                val icon = AppIcons.historyIcon()
                val iconTint = AppTheme.colors().secondaryText
                IconViews.icon(icon, null, Sizes.size(emptyModifier, 64f), iconTint, composer, 432, 0)
                LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, 16f))
                val title: String
                // This follows the same rule as the watchlist. A value of 0 gives the plain
                // message, and any other value indexes typeLabels for a resource id to format in.
                // For a filter of 1, the text of typeLabels[1] becomes the format argument.
                if (typeFilter.intValue == 0) {
                    title = ComposeHelpers.groupedString(composer, 803912340, R.string.history_empty, composer, false)
                } else {
                    composer.startReplaceGroup(803914699)
                    title = AppResources.formattedString(R.string.history_empty_filtered,
                        arrayOf<Any?>(AppResources.string((typeLabels[typeFilter.intValue] as Number).toInt(), composer)), composer)
                    composer.end(false)
                }
                val typographyLocal = TypographyLocals.LocalTypography
                val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                Texts.text(title, null, AppTheme.colors().headlineText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, 8f))
                val hint: String
                if (typeFilter.intValue == 0) {
                    hint = ComposeHelpers.groupedString(composer, 803927513, R.string.history_empty_hint, composer, false)
                } else {
                    composer.startReplaceGroup(803930032)
                    hint = AppResources.formattedString(R.string.history_empty_filtered_hint,
                        arrayOf<Any?>(AppResources.string((typeLabels[typeFilter.intValue] as Number).toInt(), composer)), composer)
                    composer.end(false)
                }
                val hintStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                Texts.text(hint, null, AppTheme.colors().secondaryText, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042)
                // Closes the column, the box and the empty-state group.
                GroupEnds.endGroups(composer, true, true, false)
            } else {
                val theme = AppTheme.currentTheme
                val arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR
                val empty = Composers.Empty
                if (theme == arcticZephyr) {
                    composer.startReplaceGroup(2026161741)
                    val indexedItems = items.withIndex().toList()
                    var keyFunction = composer.rememberedValue()
                    if (keyFunction === empty) {
                        // A SelectorFunction, rather than the watchlist's KeyFunction, is
                        // remembered as the grid key. Like that one, it is created once and kept.
                        keyFunction = SelectorFunction(27)
                        composer.updateRememberedValue(keyFunction)
                    }
                    val key = keyFunction as (Any?) -> Any
                    val itemWidth = AppTheme.dimensions().gridItemWidth
                    val spacing = AppTheme.dimensions().gridSpacing
                    FocusGrids.focusGrid(indexedItems, key, null, itemWidth, DpValue(spacing), null, 0, null,
                        ComposableLambdas.rememberLambda(1293805667, ItemContent(itemContent, 4), composer), composer, 100663344, 228)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2026556774)
                    // The grid uses the same theme minimum cell size, 8 spacing and 12 padding as
                    // the watchlist grid.
                    val cells = AdaptiveCells((composer.consume(ThemeLocals.LocalThemeValues) as ThemeValues).gridMinSize)
                    val gap = 8f
                    val rowSpacing = Arrangements.spacedBy(gap)
                    val columnSpacing = Arrangements.spacedBy(gap)
                    val inset = 12f
                    val padding = PaddingInsets(inset, inset, inset, inset)
                    val fillMaxSize = Sizes.fillMaxSize
                    val itemsChanged = composer.changedInstance(items)
                    var gridContent = composer.rememberedValue()
                    if (itemsChanged || gridContent === empty) {
                        // GridItemsContent gets 1 here where the watchlist passes 0. The lambda is
                        // rebuilt when the items instance changes.
                        gridContent = GridItemsContent(1, itemContent, items)
                        composer.updateRememberedValue(gridContent)
                    }
                    LazyGrids.lazyVerticalGrid(cells, fillMaxSize, null, padding, columnSpacing, rowSpacing, null, false, null,
                        gridContent as (Any?) -> Unit, composer, 1772592, 916)
                    composer.end(false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 16 forwards the list, group map and two callbacks to the grouped list. Like the other
     * forwarding cases, it ignores changedArg and passes updateChangedFlags(1), so the callee
     * never receives the caller's changed bits.
     */
    private fun composeGroupedList(composerArg: Any?, changedArg: Any?): Any? {
        val items = valueA as List<*>
        val groups = valueB as Map<*, *>
        val onFirst = valueC as (Any?) -> Unit
        val onSecond = valueD as (Any?) -> Unit
        val composer = composerArg as ComposerImpl
        GroupedLists.groupedList(items, groups, onFirst, onSecond, composer, Updaters.updateChangedFlags(1))
        return Unit
    }

    private fun composeLabeledButton(composerArg: Any?, changedArg: Any?): Any? {
        val label = valueA as String?
        val secondText = valueB as String?
        val thirdText = valueC as String?
        val onClick = valueD as () -> Unit
        val composer = composerArg as ComposerImpl
        // Case 17 forwards three texts and a click callback to the labeled button, using the same
        // fixed changed mask as the other forwarding cases.
        DetailButtons.labeledButton(label, secondText, thirdText, onClick, composer, Updaters.updateChangedFlags(1))
        return Unit
    }

    /**
     * Case 18 builds the header for a movie that may be null. A null movie gives a null poster
     * path, title and release date, and the header is still drawn with whatever buildUrl returns
     * for that path.
     */
    private fun composeMovieInfo(composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = valueB as MovieViewModel
        val movie = valueC as TmdbMovie?
        val subtitle = valueA as String?
        val onClick = valueD as (Any?) -> Unit
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val posterPath = movie?.posterPath
            // The image URL joins the view model's image base URL with the poster path and is
            // recomputed on every pass that runs.
            val imageUrl = ImageUrls.buildUrl(viewModel.imageBaseUrl, posterPath)
            val title = movie?.title
            val releaseDate = movie?.releaseDate
            // The click action captures the movie and the callback, and is rebuilt when either
            // changes. The subtitle and image URL are not captured, so they only affect what the
            // header shows.
            val clickChanged = composer.changedInstance(movie) or composer.changed(onClick)
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction === Composers.Empty) {
                clickAction = MovieClickAction(movie, onClick)
                composer.updateRememberedValue(clickAction)
            }
            // The header receives title, date and subtitle as nullable strings.
            MediaHeaders.mediaHeader(imageUrl, title, releaseDate, subtitle, clickAction as () -> Unit, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun composeScaffold(composerArg: Any?, changedArg: Any?): Any? {
        val colorScheme = valueA as ColorScheme
        val shapes = valueB as Shapes
        val typography = valueC as Typography
        val content = valueD as ComposableContent
        val composer = composerArg as ComposerImpl
        // Case 19 applies a ready-made color scheme, shapes and typography to content with the
        // fixed changed mask. Case 10, by contrast, computes the shapes and typography itself.
        Themes.materialTheme(colorScheme, shapes, typography, content, composer, Updaters.updateChangedFlags(1))
        return Unit
    }

    /**
     * Case 20 is a row of two equal-width buttons for an album: a favourite toggle and a download.
     * The toggle's label and icon follow favouriteState. Only true counts as favourited; false or
     * null show the plain favourite label with the outline icon.
     */
    private fun composeAlbumActions(composerArg: Any?, changedArg: Any?): Any? {
        val favouriteState = valueB as ObservableState<*>
        val viewModel = valueC as MusicDetailViewModel
        val album = valueD as MusicAlbumDetail
        val albumId = valueA as String?
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The buttons sit in a row with 8 between them.
            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignments.top, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val rowModifier = ComposedModifiers.materialize(composer, EmptyModifier.Instance)
            val constructor = NodeUpdaters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, rowPolicy, NodeUpdaters.SetMeasurePolicy)
            Updaters.set(composer, localMap, NodeUpdaters.SetCompositionLocals)
            Updaters.setKeyHash(composer, keyHash, NodeUpdaters.SetKeyHash)
            Updaters.applyUpdate(composer, NodeUpdaters.ApplyUpdate)
            Updaters.set(composer, rowModifier, NodeUpdaters.SetModifier)
            val favourited = favouriteState.value as Boolean?
            val groupKey: Int
            val labelRes: Int
            // Each label branch has its own group key, so the string lookup moves to a different
            // group when the state flips.
            if (favourited == true) {
                groupKey = -688976734
                labelRes = R.string.detail_favourited
            } else {
                groupKey = -688975199
                labelRes = R.string.detail_favourite
            }
            val label = ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false)
            // favouriteState is read again for the icon. Both reads happen in the same pass, so
            // the label and icon normally agree.
            val icon = if ((favouriteState.value as Boolean?) == true) AppResources.filledFavoriteIcon() else AppIcons.outlinedFavoriteIcon()
            // The toggle action captures the state, view model, album and id, and is rebuilt if
            // any of them changes.
            val toggleChanged = composer.changed(favouriteState) or composer.changedInstance(viewModel) or
                composer.changedInstance(album) or composer.changed(albumId)
            var toggleFavourite = composer.rememberedValue()
            val empty = Composers.Empty
            if (toggleChanged || toggleFavourite === empty) {
                val action = ActionLambda(10, viewModel, album, albumId, favouriteState)
                composer.updateRememberedValue(action)
                toggleFavourite = action
            }
            val onToggle = toggleFavourite as () -> Unit
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Both buttons get a weight of 1, so they split the width left after the 8 spacing
            // evenly.
            DetailButtons.actionButton(label, icon, onToggle, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), false,
                composer, 0, 48)
            val downloadLabel = AppResources.string(R.string.detail_download_album, composer)
            val downloadIcon = AppResources.downloadIcon()
            // The download action does not capture favouriteState, so flipping the favourite does
            // not rebuild it.
            val downloadChanged = composer.changedInstance(viewModel) or composer.changedInstance(album) or composer.changed(albumId)
            var downloadAction = composer.rememberedValue()
            if (downloadChanged || downloadAction === empty) {
                // h_2 receives the view model, album and id, and is remembered in the slot after
                // the toggle action.
                downloadAction = h_2(viewModel, album, albumId, 26)
                composer.updateRememberedValue(downloadAction)
            }
            val onDownload = downloadAction as () -> Unit
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            DetailButtons.actionButton(downloadLabel, downloadIcon, onDownload, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                false, composer, 0, 48)
            // Closes the row node.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * invoke dispatches on caseIndex. For composable cases, arg1 is the composer and arg2 the
     * changed mask. For cases 2 and 4, both arguments are the input strings. Each case casts the
     * four stored values back to the types its constructor put in, so a wrong type fails at the
     * cast. Indexes 0 to 20 have their own branch, and every other value, including negatives,
     * falls to composeArtistActions. The result is always Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val caseIndex = this.caseIndex
        // These shared locals are read before the switch, so the inline cases can use them
        // directly and the fallback can receive them as arguments.
        val centerVertically = Alignments.centerVertically
        val emptyModifier = EmptyModifier.Instance
        val empty = Composers.Empty
        val first = valueA
        val fourth = valueD
        val third = valueC
        val second = valueB
        when (caseIndex) {
            0 -> {
                val label = first as String?
                val icon = second as VectorIcon?
                val modifier = third as Modifier?
                val onClick = fourth as () -> Unit
                val composer = arg1 as ComposerImpl
                // Case 0 forwards the label, icon, modifier and click callback to the action card
                // with the fixed mask, ignoring arg2.
                ActionCards.actionCard(label, icon, modifier, onClick, composer, Updaters.updateChangedFlags(1))
                return Unit
            }
            // Case 1 shows a profile details card, then an optional management card when the
            // account can be managed, then a row for switching accounts.
            1 -> {
                val account = first as AccountInfo
                val onSwitch = fourth as () -> Unit
                val viewModel = second as ProfileViewModel
                val state = third as ObservableState<*>
                val composer = arg1 as ComposerImpl
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // There is 24 of space above the first card. Both cards fill the width, use
                    // the surface-variant color and the theme corner radius, and have an elevation
                    // of 4.
                    LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, 24f))
                    val cardModifier = Sizes.fillMaxWidth(emptyModifier, 1.0f)
                    val cardColor = AppTheme.colors().surfaceVariant
                    val cardShape = RoundedShapes.rounded(AppTheme.colors().cornerRadius)
                    // The account card's content is wrapped under its own key and captures only
                    // the account.
                    val cardContent = ComposableLambdas.rememberLambda(1101324423, ProfileCardContent(account, 0), composer)
                    val elevation = 4f
                    Cards.card(cardModifier, cardShape, cardColor, 0L, elevation, 0.0f, cardContent, composer, 12607494, 104)
                    val gap = 16f
                    LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, gap))
                    // The management card and its trailing 16 spacer appear only when canManage is
                    // true. The else branch opens and closes an empty group with another key, so
                    // the two outcomes have distinct group structures.
                    if (account.canManage) {
                        composer.startReplaceGroup(980246826)
                        val manageModifier = Sizes.fillMaxWidth(emptyModifier, 1.0f)
                        val manageColor = AppTheme.colors().surfaceVariant
                        Cards.card(manageModifier, RoundedShapes.rounded(AppTheme.colors().cornerRadius), manageColor, 0L, elevation, 0.0f,
                            ComposableLambdas.rememberLambda(689090082, CardContent(1, account, viewModel, state), composer), composer,
                            12607494, 104)
                        LayoutHelpers.spacer(composer, Sizes.height(emptyModifier, gap))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(982410998)
                        composer.end(false)
                    }
                    // The switch label is resolved from resources on each pass. The icon is built
                    // once below.
                    val switchLabel = AppResources.string(R.string.profile_switch, composer)
                    // The swap icon is two closed arrow paths on a 24 viewport. The first starts
                    // at (6.99, 11) and runs to (3, 15). The second starts at (21, 9) and runs to
                    // (17.01, 5). It is stored in a static field and built only while that field
                    // is null.
                    var swapIcon = AppIcons.swapHorizIcon
                    // Built once and cached.
                    if (swapIcon == null) {
                        val builder = VectorBuilder("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColorBrush(Colors.Black)
                        val path = PathBuilder(0)
                        path.moveTo(6.99f, 11.0f)
                        path.lineTo(3.0f, 15.0f)
                        path.lineToRelative(3.99f, 4.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineTo(14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(6.99f)
                        path.verticalLineToRelative(-3.0f)
                        path.close()
                        path.moveTo(21.0f, 9.0f)
                        path.lineToRelative(-3.99f, -4.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineTo(10.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(7.01f)
                        path.verticalLineToRelative(3.0f)
                        path.lineTo(21.0f, 9.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill)
                        swapIcon = builder.build()
                        AppIcons.swapHorizIcon = swapIcon
                    }
                    // The switch row receives onSwitch exactly as stored; it is not wrapped or
                    // remembered here.
                    ProfileRows.profileActionRow(switchLabel, swapIcon, onSwitch, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 2 is not composable. arg1 and arg2 are cast to non-null String, so a null
            // argument fails here.
            2 -> {
                val viewModel = first as ProfileViewModel
                val nameState = second as MutableStateHolder<*>
                val onDone = fourth as () -> Unit
                val errorState = third as MutableStateHolder<*>
                val primaryInput = arg1 as String
                val secondaryInput = arg2 as String
                // The current name is read from nameState when the call is made, not when the task
                // runs.
                val current = nameState.value as String?
                val callback = ProfileCallback(onDone, nameState, errorState, 1)
                // The launch returns at once, so Unit comes back before the submission finishes.
                // The work is tied to the view model's scope and is cancelled with it.
                // ProfileCallback holds onDone and both state holders for the task to report
                // through.
                viewModel.viewModelScope.launch(block = CredentialsSubmitTask(viewModel, primaryInput, secondaryInput, current, callback, null))
                return Unit
            }
            // Case 3 is a text button in the dialog-button text style. Its click runs an
            // ActionLambda built from the context, the settings store and two state holders.
            3 -> {
                val context = first as Context
                val settingsStore = second as SettingsStore
                val firstState = third as MutableStateHolder<*>
                val secondState = fourth as MutableStateHolder<*>
                val composer = arg1 as ComposerImpl
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only the context and the settings store decide when the action is rebuilt. A
                    // new pair of state holders passed with the same context and store is not seen
                    // by the existing action.
                    val clickChanged = composer.changedInstance(context) or composer.changedInstance(settingsStore)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ActionLambda(context, settingsStore, firstState, secondState)
                        composer.updateRememberedValue(onClick)
                    }
                    Controls.textButton(onClick as () -> Unit, null, false, null, null, null, null, PlayerContent.dialogButtonText,
                        composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 4 works like case 2 but submits with the account's id instead of a name read
            // from state. It reports through a ResultAction bound to the context and the result
            // state.
            4 -> {
                val viewModel = first as ProfileViewModel
                val account = second as AccountInfo
                val context = third as Context
                val resultState = fourth as MutableStateHolder<*>
                val primaryInput = arg1 as String
                val secondaryInput = arg2 as String
                val accountId = account.id
                val onResult = ResultAction(context, resultState, 0)
                // As in case 2, the task runs on the view model's scope and this call returns
                // before it completes.
                viewModel.viewModelScope.launch(block = CredentialsSubmitTask(viewModel, primaryInput, secondaryInput, accountId, onResult, null))
                return Unit
            }
            // Case 5 is a vertically scrolling list of the catalog's players, followed by a row
            // for choosing a custom player. The entry whose package name is "internal" appears as
            // the built-in player. Every other entry shows its name with an installed or
            // not-installed status, and its click action is told whether the package was found.
            5 -> {
                val onChooseCustom = fourth as () -> Unit
                val onSelectPlayer = first as Function2<Any?, Any?, Unit>
                val packageManager = second as PackageManager
                val context = third as Context
                val composer = arg1 as ComposerImpl
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The column scrolls with a remembered scroll state, passing true where the
                    // type chips pass false.
                    val scrollModifier = FoundationModifiers.scrollable(emptyModifier, FoundationModifiers.rememberScrollState(composer), true)
                    val top = Arrangements.top
                    val start = Alignments.start
                    val columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, scrollModifier)
                    val constructor = NodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, NodeUpdaters.SetMeasurePolicy)
                    Updaters.set(composer, localMap, NodeUpdaters.SetCompositionLocals)
                    Updaters.setKeyHash(composer, keyHash, NodeUpdaters.SetKeyHash)
                    Updaters.applyUpdate(composer, NodeUpdaters.ApplyUpdate)
                    Updaters.set(composer, columnModifier, NodeUpdaters.SetModifier)
                    composer.startReplaceGroup(265555141)
                    // The loop sits in one replace group. Each entry opens its own inner group,
                    // with a different key for built-in and external entries, so an entry that
                    // changes kind gets fresh slots.
                    for (player in PlayerCatalog.players) {
                        // Only the exact package name "internal" takes this branch. Any other
                        // value, however close, is treated as an external app.
                        if (player.packageName == "internal") {
                            composer.startReplaceGroup(-258258853)
                            var source = composer.rememberedValue()
                            if (source === empty) {
                                source = ComposeShortcuts.rememberInteractionSource(composer)
                            }
                            val interactionSource = source as MutableInteractionSource
                            // Focus is collected from the row's own interaction source. The border
                            // of width 2 uses the focus-border color while focused and is
                            // transparent otherwise.
                            val focused = InteractionStates.collectFocused(interactionSource, composer, 6)
                            val rowBase = Sizes.fillMaxWidth(emptyModifier, 1.0f)
                            val borderWidth = 2f
                            val borderColor = if (focused.value as Boolean) {
                                AppTheme.colors().focusBorder
                            } else {
                                Colors.Transparent
                            }
                            val borderedRow = FoundationModifiers.border(rowBase, borderWidth, borderColor, RoundedShapes.rounded(8f))
                            // PlayerSelectAction depends only on onSelectPlayer. It is rebuilt
                            // when that callback changes and reused otherwise.
                            val selectChanged = composer.changed(onSelectPlayer)
                            var onClick = composer.rememberedValue()
                            if (selectChanged || onClick === empty) {
                                onClick = PlayerSelectAction(0, onSelectPlayer)
                                composer.updateRememberedValue(onClick)
                            }
                            // clickable and focusable share one interaction source, so focus on
                            // this row feeds the single focused state that drives its border.
                            val clickableRow = FoundationModifiers.focusable(
                                Clickables.clickable(borderedRow, interactionSource, null, false, null, onClick as () -> Unit, 28),
                                interactionSource, 1)
                            val horizontalPadding = 12f
                            // Row padding is 4 on one axis and 12 on the other. The same 12 is
                            // reused as the width of the spacer between the icon and the text.
                            val paddedRow = LayoutHelpers.paddingSymmetric(clickableRow, 4f, horizontalPadding)
                            // The row lines up its children from the start and centers them
                            // vertically, so the 24 icon and the two-line text share a middle
                            // line.
                            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                            val rowKeyHash = composer.compoundKeyHash.hashCode()
                            val rowLocalMap = composer.currentCompositionLocalMap()
                            val rowModifier = ComposedModifiers.materialize(composer, paddedRow)
                            val rowConstructor = NodeUpdaters.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowConstructor)
                            } else {
                                composer.useNode()
                            }
                            val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                            Updaters.set(composer, rowPolicy, setMeasurePolicy)
                            val setLocals = NodeUpdaters.SetCompositionLocals
                            Updaters.set(composer, rowLocalMap, setLocals)
                            val setKeyHash = NodeUpdaters.SetKeyHash
                            Updaters.setKeyHash(composer, rowKeyHash, setKeyHash)
                            val applyUpdate = NodeUpdaters.ApplyUpdate
                            Updaters.applyUpdate(composer, applyUpdate)
                            val setModifier = NodeUpdaters.SetModifier
                            Updaters.set(composer, rowModifier, setModifier)
                            // The built-in player icon is a rounded rectangle spanning (2, 4) to
                            // (22, 20), plus a closed triangle with corners (9.5, 16.5), (9.5,
                            // 7.5) and (16.5, 12). It is cached in a static field after the first
                            // build.
                            var displayIcon = AppResources.smartDisplayIcon
                            // Built once and cached.
                            if (displayIcon == null) {
                                val builder = VectorBuilder("Filled.SmartDisplay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = SolidColorBrush(Colors.Black)
                                val path = PathBuilder(0)
                                path.moveTo(20.0f, 4.0f)
                                path.horizontalLineTo(4.0f)
                                path.curveTo(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                                path.verticalLineToRelative(12.0f)
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.horizontalLineToRelative(16.0f)
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.verticalLineTo(6.0f)
                                path.curveTo(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f)
                                path.close()
                                path.moveTo(9.5f, 16.5f)
                                path.verticalLineToRelative(-9.0f)
                                path.lineToRelative(7.0f, 4.5f)
                                path.lineTo(9.5f, 16.5f)
                                path.close()
                                VectorBuilder.addPath(builder, path.nodes, 0, fill)
                                displayIcon = builder.build()
                                AppResources.smartDisplayIcon = displayIcon
                            }
                            val iconTint = AppTheme.colors().accent
                            IconViews.icon(displayIcon, null, Sizes.size(emptyModifier, 24f), iconTint, composer, 432, 0)
                            LayoutHelpers.spacer(composer, Sizes.width(emptyModifier, horizontalPadding))
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                            }
                            // A weight of 1 makes the text column take whatever width is left
                            // after the icon and spacer.
                            val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                            val textColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                            val textKeyHash = composer.compoundKeyHash.hashCode()
                            val textLocalMap = composer.currentCompositionLocalMap()
                            val textModifier = ComposedModifiers.materialize(composer, weight)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updaters.set(composer, textColumnPolicy, setMeasurePolicy)
                            Updaters.set(composer, textLocalMap, setLocals)
                            ComposeShortcuts.setKeyHashAndApply(textKeyHash, composer, setKeyHash, composer, applyUpdate)
                            Updaters.set(composer, textModifier, setModifier)
                            // The built-in row shows a fixed title in bodyMedium with a caption in
                            // bodySmall, both from resources.
                            val builtInLabel = AppResources.string(R.string.set_builtin_player, composer)
                            val typographyLocal = TypographyLocals.LocalTypography
                            val labelStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                            Texts.text(builtInLabel, null, AppTheme.colors().titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 0, 0, 131066)
                            val defaultLabel = AppResources.string(R.string.set_default_player, composer)
                            val captionStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                            Texts.text(defaultLabel, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                                composer, 0, 0, 131066)
                            // These calls close the text column and then the row. The divider is
                            // drawn after the row but inside this entry's group, which end(false)
                            // then closes.
                            composer.end(true)
                            composer.end(true)
                            Controls.divider(null, 0.0f, AppTheme.colors().divider, composer, 0, 3)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-256709225)
                            val packageName = player.packageName
                            // getPackageInfo serves only as a presence check. A normal return
                            // marks the player installed, while NameNotFoundException leaves it
                            // false. The check runs on every pass through this body. On Android 11
                            // and later, a package hidden from this app by package-visibility
                            // rules also throws, so it shows as not installed.
                            var installed = false
                            try {
                                packageManager.getPackageInfo(packageName, 0)
                                installed = true
                            } catch (e: PackageManager.NameNotFoundException) {
                                // The player app is not installed.
                            }
                            // A label resource, when present, wins over player.label. The null and
                            // non-null paths use separate groups because only one of them reads a
                            // resource. For example, a null labelRes leaves playerName null, which
                            // then falls back to player.label.
                            val labelRes = player.labelRes
                            var playerName: String?
                            if (labelRes == null) {
                                composer.startReplaceGroup(-256658324)
                                composer.end(false)
                                playerName = null
                            } else {
                                composer.startReplaceGroup(-256658323)
                                playerName = AppResources.string(labelRes.toInt(), composer)
                                composer.end(false)
                            }
                            if (playerName == null) {
                                playerName = player.label
                            }
                            // The install hint is formatted with the resolved name. It is handed
                            // to the click action, not shown in the row.
                            val installHint = AppResources.formattedString(R.string.set_install_first, arrayOf<Any?>(playerName), composer)
                            var source = composer.rememberedValue()
                            if (source === empty) {
                                source = ComposeShortcuts.rememberInteractionSource(composer)
                            }
                            val interactionSource = source as MutableInteractionSource
                            val focused = InteractionStates.collectFocused(interactionSource, composer, 6)
                            val borderedRow = FoundationModifiers.border(Sizes.fillMaxWidth(emptyModifier, 1.0f), 2f,
                                if (focused.value as Boolean) AppTheme.colors().focusBorder else Colors.Transparent,
                                RoundedShapes.rounded(8f))
                            // The click action captures six inputs and is rebuilt when any of them
                            // changes, including installed. An app installed between passes
                            // therefore reaches the action with its new status.
                            val clickChanged = composer.changedFlag(installed) or composer.changed(onSelectPlayer) or
                                composer.changed(player) or composer.changed(playerName) or composer.changedInstance(context) or
                                composer.changed(installHint)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                onClick = ExternalPlayerAction(installed, onSelectPlayer, player, playerName, context, installHint, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            val clickableRow = FoundationModifiers.focusable(
                                Clickables.clickable(borderedRow, interactionSource, null, false, null, onClick as () -> Unit, 28),
                                interactionSource, 1)
                            val horizontalPadding = 12f
                            val paddedRow = LayoutHelpers.paddingSymmetric(clickableRow, 4f, horizontalPadding)
                            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                            val rowKeyHash = composer.compoundKeyHash.hashCode()
                            val rowLocalMap = composer.currentCompositionLocalMap()
                            val rowModifier = ComposedModifiers.materialize(composer, paddedRow)
                            val rowConstructor = NodeUpdaters.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowConstructor)
                            } else {
                                composer.useNode()
                            }
                            val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                            Updaters.set(composer, rowPolicy, setMeasurePolicy)
                            val setLocals = NodeUpdaters.SetCompositionLocals
                            Updaters.set(composer, rowLocalMap, setLocals)
                            val setKeyHash = NodeUpdaters.SetKeyHash
                            Updaters.setKeyHash(composer, rowKeyHash, setKeyHash)
                            val applyUpdate = NodeUpdaters.ApplyUpdate
                            Updaters.applyUpdate(composer, applyUpdate)
                            val setModifier = NodeUpdaters.SetModifier
                            Updaters.set(composer, rowModifier, setModifier)
                            // Installed and not-installed players get different icons and a fixed
                            // pair of colors. The same pair colors the status text below.
                            val statusIcon = if (installed) AppIcons.checkCircleIcon() else StatusIcons.cancelIcon()
                            val statusTint = if (installed) ColorFactory.color(4283215696L) else ColorFactory.color(4293212469L)
                            IconViews.icon(statusIcon, null, Sizes.size(emptyModifier, 24f), statusTint, composer, 432, 0)
                            LayoutHelpers.spacer(composer, Sizes.width(emptyModifier, horizontalPadding))
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                            }
                            val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                            val textColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                            val textKeyHash = composer.compoundKeyHash.hashCode()
                            val textLocalMap = composer.currentCompositionLocalMap()
                            val textModifier = ComposedModifiers.materialize(composer, weight)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updaters.set(composer, textColumnPolicy, setMeasurePolicy)
                            Updaters.set(composer, textLocalMap, setLocals)
                            ComposeShortcuts.setKeyHashAndApply(textKeyHash, composer, setKeyHash, composer, applyUpdate)
                            Updaters.set(composer, textModifier, setModifier)
                            val typographyLocal = TypographyLocals.LocalTypography
                            // The player name uses bodyMedium in the title color, like the
                            // built-in row's label.
                            val nameStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                            Texts.text(playerName, null, AppTheme.colors().titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                                composer, 0, 0, 131066)
                            val statusKey: Int
                            val statusRes: Int
                            if (installed) {
                                statusKey = 1270352001
                                statusRes = R.string.label_installed
                            } else {
                                statusKey = 1270354629
                                statusRes = R.string.label_not_installed
                            }
                            // Each status string has its own group key, following the same pattern
                            // as the favourite labels.
                            val statusLabel = ComposeHelpers.groupedString(composer, statusKey, statusRes, composer, false)
                            val statusStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                            Texts.text(statusLabel, null,
                                if (installed) ColorFactory.color(4283215696L) else ColorFactory.color(4293212469L), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066)
                            // Closes the text column, the row and this entry's group.
                            GroupEnds.endGroups(composer, true, true, false)
                        }
                    }
                    // Closes the loop's group. The divider and the custom-player row that follow
                    // are drawn once, after all catalog entries.
                    composer.end(false)
                    val dividerColor = AppTheme.colors().divider
                    val vertical = 4f
                    // The divider receives 0 and 4 as its padding values and takes the theme
                    // divider color.
                    Controls.divider(LayoutHelpers.paddingWithMask(emptyModifier, 0.0f, vertical, 1), 0.0f, dividerColor, composer, 6, 2)
                    val remembered = composer.rememberedValue()
                    // Here the interaction source is read inline rather than through a separate
                    // variable. The slot order stays the same: source, then focus state, then
                    // click action.
                    val interactionSource = (if (remembered === empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    val focused = InteractionStates.collectFocused(interactionSource, composer, 6)
                    val borderedRow = FoundationModifiers.border(Sizes.fillMaxWidth(emptyModifier, 1.0f), 2f,
                        if (focused.value as Boolean) AppTheme.colors().focusBorder else Colors.Transparent, RoundedShapes.rounded(8f))
                    val customChanged = composer.changed(onChooseCustom)
                    var onClick = composer.rememberedValue()
                    if (customChanged || onClick === empty) {
                        // ClickAction wraps onChooseCustom and is rebuilt only when that callback
                        // changes.
                        onClick = ClickAction(10, onChooseCustom)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableRow = FoundationModifiers.focusable(
                        Clickables.clickable(borderedRow, interactionSource, null, false, null, onClick as () -> Unit, 28),
                        interactionSource, 1)
                    val horizontalPadding = 12f
                    val paddedRow = LayoutHelpers.paddingSymmetric(clickableRow, vertical, horizontalPadding)
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, paddedRow)
                    val rowConstructor = NodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.SetCompositionLocals
                    Updaters.set(composer, rowLocalMap, setLocals)
                    val setKeyHash = NodeUpdaters.SetKeyHash
                    Updaters.setKeyHash(composer, rowKeyHash, setKeyHash)
                    val applyUpdate = NodeUpdaters.ApplyUpdate
                    Updaters.applyUpdate(composer, applyUpdate)
                    val setModifier = NodeUpdaters.SetModifier
                    Updaters.set(composer, rowModifier, setModifier)
                    // The custom-player icon has four black paths: a device frame spanning (5, 1)
                    // to (19, 23), then three sparks starting at (20.38, 9.62), (16, 8) and (21,
                    // 13). Each spark is finished by closeWithRelativeLines. The icon is cached
                    // statically like the others.
                    var shortcutIcon = AppResources.appShortcutIcon
                    // Built once and cached.
                    if (shortcutIcon == null) {
                        val builder = VectorBuilder("Filled.AppShortcut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = Colors.Black
                        val frameFill = SolidColorBrush(black)
                        val framePath = PathBuilder(0)
                        framePath.moveTo(17.0f, 18.0f)
                        framePath.horizontalLineTo(7.0f)
                        framePath.verticalLineTo(6.0f)
                        framePath.horizontalLineToRelative(10.0f)
                        framePath.verticalLineToRelative(1.0f)
                        framePath.horizontalLineToRelative(2.0f)
                        framePath.verticalLineTo(3.0f)
                        framePath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        framePath.horizontalLineTo(7.0f)
                        framePath.curveTo(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
                        framePath.verticalLineToRelative(18.0f)
                        framePath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        framePath.horizontalLineToRelative(10.0f)
                        framePath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        framePath.verticalLineToRelative(-4.0f)
                        framePath.horizontalLineToRelative(-2.0f)
                        framePath.verticalLineTo(18.0f)
                        framePath.close()
                        VectorBuilder.addPath(builder, framePath.nodes, 0, frameFill)
                        val smallSparkFill = SolidColorBrush(black)
                        val smallSpark = PathBuilder(0)
                        smallSpark.moveTo(20.38f, 9.62f)
                        smallSpark.lineToRelative(0.62f, 1.38f)
                        smallSpark.lineToRelative(0.62f, -1.38f)
                        smallSpark.lineToRelative(1.38f, -0.62f)
                        smallSpark.lineToRelative(-1.38f, -0.62f)
                        smallSpark.lineToRelative(-0.62f, -1.38f)
                        ComposeShortcuts.closeWithRelativeLines(smallSpark, -0.62f, 1.38f, -1.38f, 0.62f)
                        VectorBuilder.addPath(builder, smallSpark.nodes, 0, smallSparkFill)
                        val largeSparkFill = SolidColorBrush(black)
                        val largeSpark = PathBuilder(0)
                        largeSpark.moveTo(16.0f, 8.0f)
                        largeSpark.lineToRelative(-1.25f, 2.75f)
                        largeSpark.lineToRelative(-2.75f, 1.25f)
                        largeSpark.lineToRelative(2.75f, 1.25f)
                        largeSpark.lineToRelative(1.25f, 2.75f)
                        largeSpark.lineToRelative(1.25f, -2.75f)
                        ComposeShortcuts.closeWithRelativeLines(largeSpark, 2.75f, -1.25f, -2.75f, -1.25f)
                        VectorBuilder.addPath(builder, largeSpark.nodes, 0, largeSparkFill)
                        val lowerSparkFill = SolidColorBrush(black)
                        val lowerSpark = PathBuilder(0)
                        lowerSpark.moveTo(21.0f, 13.0f)
                        lowerSpark.lineToRelative(-0.62f, 1.38f)
                        lowerSpark.lineToRelative(-1.38f, 0.62f)
                        lowerSpark.lineToRelative(1.38f, 0.62f)
                        lowerSpark.lineToRelative(0.62f, 1.38f)
                        lowerSpark.lineToRelative(0.62f, -1.38f)
                        ComposeShortcuts.closeWithRelativeLines(lowerSpark, 1.38f, -0.62f, -1.38f, -0.62f)
                        VectorBuilder.addPath(builder, lowerSpark.nodes, 0, lowerSparkFill)
                        shortcutIcon = builder.build()
                        AppResources.appShortcutIcon = shortcutIcon
                    }
                    val iconTint = AppTheme.colors().accent
                    IconViews.icon(shortcutIcon, null, Sizes.size(emptyModifier, 24f), iconTint, composer, 432, 0)
                    LayoutHelpers.spacer(composer, Sizes.width(emptyModifier, horizontalPadding))
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val textColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocalMap = composer.currentCompositionLocalMap()
                    val textModifier = ComposedModifiers.materialize(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, textColumnPolicy, setMeasurePolicy)
                    Updaters.set(composer, textLocalMap, setLocals)
                    ComposeShortcuts.setKeyHashAndApply(textKeyHash, composer, setKeyHash, composer, applyUpdate)
                    Updaters.set(composer, textModifier, setModifier)
                    // The custom row pairs a resource title with a hint about selecting any
                    // player, in the same styles as the built-in row.
                    val customLabel = AppResources.string(R.string.set_choose_custom_player, composer)
                    val typographyLocal = TypographyLocals.LocalTypography
                    val labelStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    Texts.text(customLabel, null, AppTheme.colors().titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131066)
                    val customHint = AppResources.string(R.string.set_select_any_player, composer)
                    val captionStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    Texts.text(customHint, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                        composer, 0, 0, 131066)
                    // Closes the text column. The chevron follows inside the row, then the row and
                    // the scrolling column are closed in turn.
                    composer.end(true)
                    // A 20-unit chevron in the secondary color ends the custom row, something the
                    // catalog rows do not have.
                    val chevron = ChevronIcons.chevronRight()
                    val chevronTint = AppTheme.colors().secondaryText
                    IconViews.icon(chevron, null, Sizes.size(emptyModifier, 20f), chevronTint, composer, 432, 0)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 6 forwards the title and three callbacks to the action sheet in first, second,
            // third order, with a fixed changed mask, ignoring arg2.
            6 -> {
                val title = first as String?
                val onFirst = fourth as () -> Unit
                val onSecond = second as () -> Unit
                val onThird = third as () -> Unit
                val composer = arg1 as ComposerImpl
                ActionSheets.actionSheet(title, onFirst, onSecond, onThird, composer, Updaters.updateChangedFlags(3073))
                return Unit
            }
            // Case 7 is the TV counterpart of case 18 and uses the show's name and first air date.
            // A null show gives null fields and a click action that captures null.
            7 -> {
                val viewModel = second as TvShowViewModel
                val show = third as TmdbTvShow?
                val subtitle = first as String?
                val onClick = fourth as (Any?) -> Unit
                val composer = arg1 as ComposerImpl
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val posterPath = show?.posterPath
                    val imageUrl = ImageUrls.buildUrl(viewModel.imageBaseUrl, posterPath)
                    val name = show?.name
                    val airDate = show?.firstAirDate
                    // The click action is rebuilt when the show or the callback changes, as in the
                    // movie header.
                    val clickChanged = composer.changedInstance(show) or composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ShowClickAction(show, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    MediaHeaders.mediaHeader(imageUrl, name, airDate, subtitle, clickAction as () -> Unit, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 8 builds the watchlist header: a row that places the title at one end and a
            // group of actions at the other. The actions show an item count only when the list is
            // non-empty, and a filter toggle only when showFilterState is true.
            8 -> {
                val viewModel = first as WatchlistViewModel
                val itemsState = second as ObservableState<*>
                val showFilterState = third as ObservableState<*>
                val filterEnabledState = fourth as ObservableState<*>
                val composer = arg1 as ComposerImpl
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val headerBase = Sizes.fillMaxWidth(emptyModifier, 1.0f)
                    val theme = AppTheme.currentTheme
                    val arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR
                    val vertical = 4f
                    // This uses the same theme-dependent inset as the type chips: 72 and 40 under
                    // ARCTIC_ZEPHYR, 12 and 12 otherwise, with 4 above and below.
                    val headerModifier = LayoutHelpers.padding(headerBase, if (theme == arcticZephyr) 72f else 12f, vertical,
                        if (AppTheme.currentTheme == arcticZephyr) 40f else 12f, vertical)
                    // spaceBetween pushes the title and the actions row to opposite ends of the
                    // full-width header.
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, headerModifier)
                    val constructor = NodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.SetCompositionLocals
                    Updaters.set(composer, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.SetKeyHash
                    Updaters.setKeyHash(composer, keyHash, setKeyHash)
                    val applyUpdate = NodeUpdaters.ApplyUpdate
                    Updaters.applyUpdate(composer, applyUpdate)
                    val setModifier = NodeUpdaters.SetModifier
                    Updaters.set(composer, rowModifier, setModifier)
                    ScreenTitles.screenTitle(AppResources.string(R.string.watchlist_title, composer), null, composer, 0, 2)
                    // Inside the actions row, the count and the toggle are spaced 12 apart and
                    // centered vertically.
                    val actionsPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(12f), centerVertically, composer, 54)
                    val actionsKeyHash = composer.compoundKeyHash.hashCode()
                    val actionsLocalMap = composer.currentCompositionLocalMap()
                    val actionsModifier = ComposedModifiers.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, actionsPolicy, setMeasurePolicy)
                    Updaters.set(composer, actionsLocalMap, setLocals)
                    ComposeShortcuts.setKeyHashAndApply(actionsKeyHash, composer, setKeyHash, composer, applyUpdate)
                    Updaters.set(composer, actionsModifier, setModifier)
                    // With three items, label_item_count is formatted with 3. An empty list emits
                    // only an empty group under another key, so the two outcomes stay structurally
                    // distinct.
                    if (!(itemsState.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1999571180)
                        val countLabel = AppResources.formattedString(R.string.label_item_count,
                            arrayOf<Any?>((itemsState.value as List<*>).size), composer)
                        val countStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                        Texts.text(countLabel, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                            composer, 0, 0, 131066)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1999838059)
                        composer.end(false)
                    }
                    // showFilterState must hold a Boolean. A null value fails at this cast.
                    if (showFilterState.value as Boolean) {
                        composer.startReplaceGroup(1999924270)
                        val remembered = composer.rememberedValue()
                        val interactionSource = (if (remembered === empty) ComposeShortcuts.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                        val focused = InteractionStates.collectFocused(interactionSource, composer, 6)
                        // The toggle receives false while the filter is enabled and true while it
                        // is not. Its content lambda also receives the filter state and the focus
                        // state to draw itself.
                        val toggleValue = !(filterEnabledState.value as Boolean)
                        val cornerSize = 8f
                        val toggleModifier = FoundationModifiers.border(ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(cornerSize)), 2f,
                            if (focused.value as Boolean) AppTheme.colors().focusBorder else Colors.Transparent,
                            RoundedShapes.rounded(cornerSize))
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onToggle = composer.rememberedValue()
                        if (viewModelChanged || onToggle === empty) {
                            // The toggle action depends only on the view model and is rebuilt only
                            // when that instance changes. It does not capture filterEnabledState.
                            onToggle = ViewModelAction(viewModel, 20)
                            composer.updateRememberedValue(onToggle)
                        }
                        Controls.iconToggleButton(onToggle as () -> Unit, toggleModifier, toggleValue, null, interactionSource, null,
                            ComposableLambdas.rememberLambda(-1613469913, FilterToggleContent(filterEnabledState, focused), composer),
                            composer, 1597440, 40)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2001305227)
                        composer.end(false)
                    }
                    // Closes the actions row and then the header row.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 9, 10 and 12 to 20 delegate to the private bodies above, which cast the slots
            // themselves.
            9 -> return composeWatchlist(arg1, arg2)
            10 -> return composeTextStyles(arg1, arg2)
            // Case 11 forwards the item list, selected key, callback and modifier to the filter
            // row with a fixed changed mask. It is the case the first secondary constructor
            // builds.
            11 -> {
                val items = second as List<*>
                val selected = first as String?
                val onSelect = fourth as (Any?) -> Unit
                val modifier = third as Modifier?
                val composer = arg1 as ComposerImpl
                FilterRows.filterRow(items, selected, onSelect, modifier, composer, Updaters.updateChangedFlags(1))
                return Unit
            }
            12 -> return composeActionBar(arg1, arg2)
            13 -> return composeTypeFilterTabs(arg1, arg2)
            14 -> return composeDownloads(arg1, arg2)
            15 -> return composeHistory(arg1, arg2)
            16 -> return composeGroupedList(arg1, arg2)
            17 -> return composeLabeledButton(arg1, arg2)
            18 -> return composeMovieInfo(arg1, arg2)
            19 -> return composeScaffold(arg1, arg2)
            20 -> return composeAlbumActions(arg1, arg2)
            else -> return composeArtistActions(arg1, arg2, second, third, fourth, first, emptyModifier, empty)
        }
    }

    /**
     * This is the body for every caseIndex without its own branch: a single favourite toggle for
     * an artist, 140 wide. It follows the album rule, where only true counts as favourited. It
     * takes its slot values, the empty modifier and the empty marker as parameters from invoke
     * instead of reading fields.
     */
    private fun composeArtistActions(
        composerArg: Any?,
        changedArg: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        first: Any?,
        emptyModifier: EmptyModifier,
        empty: Any?
    ): Any? {
        val favouriteState = second as ObservableState<*>
        val viewModel = third as MusicDetailViewModel
        val artist = fourth as MusicArtistDetail
        val artistId = first as String?
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val favourited = favouriteState.value as Boolean?
            val groupKey: Int
            val labelRes: Int
            if (favourited == true) {
                groupKey = 162608183
                labelRes = R.string.detail_favourited
            } else {
                groupKey = 162609718
                labelRes = R.string.detail_favourite
            }
            // The label's group key depends on the state, as in the album row, so each label
            // lookup has its own group.
            val label = ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false)
            val icon = if ((favouriteState.value as Boolean?) == true) AppResources.filledFavoriteIcon() else AppIcons.outlinedFavoriteIcon()
            val toggleChanged = composer.changed(favouriteState) or composer.changedInstance(viewModel) or
                composer.changedInstance(artist) or composer.changed(artistId)
            var toggleFavourite = composer.rememberedValue()
            // The toggle is rebuilt when the state, view model, artist or id changes. ActionLambda
            // gets 11 here where the album toggle passes 10.
            if (toggleChanged || toggleFavourite === empty) {
                toggleFavourite = ActionLambda(11, viewModel, artist, artistId, favouriteState)
                composer.updateRememberedValue(toggleFavourite)
            }
            // The button gets a fixed width of 140 instead of a weight. Unlike the album row, the
            // artist row has no download button.
            DetailButtons.actionButton(label, icon, toggleFavourite as () -> Unit, Sizes.width(emptyModifier, 140f), false, composer, 3072, 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
