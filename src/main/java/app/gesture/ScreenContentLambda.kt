/*
 * Implements many small callbacks as one two-argument function object, where the constructor's
 * caseId picks which body `invoke` runs and `captured` supplies that body's single piece of state.
 * Most cases are composable content blocks that receive the composer and change flags, skip when
 * the composer allows it, and otherwise emit text, headers, hand-built row and column nodes, or
 * the themed app root. The other cases handle input, layout or geometry: recording a drag offset,
 * launching a scroll, computing bottom-sheet anchors with a target, and testing two rectangles.
 * Every composable case depends on the composer's remembered-value slots being read in a fixed
 * order.
 */
package app.gesture

import actions.ActionLambda
import anchors.MapAnchors
import android.graphics.RectF
import background.Backgrounds
import checks.Checks
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.mlounge.data.iptv.AliasResolver
import com.app.mlounge.data.iptv.TvGenPortal
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import com.google.android.gms.internal.measurement.i1_2
import composition.ComposableLambdas
import draw.Clips
import effects.EventEffect
import app.storage.entity.DownloadEntity
import entities.MediaEntity
import events.UiEvent
import font.FontWeights
import geometry.PackedOffset
import gestures.ScrollActionNode
import gestures.ScrollByTask
import graphics.Colors
import graphics.GraphicsHelpers
import graphics.RectTest
import groups.GroupEnds
import hero.HeroHeader
import image.RemoteImage
import interaction.InteractionSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.callbacks.Arrangements
import layout.Boxes
import layout.Columns
import layout.LayoutWeightElement
import layout.Paddings
import layout.Rows
import layout.Sizes
import livetv.ArcticLiveTvHeader
import material.ContentSlot
import material.FieldDefaults
import material.Icons
import material.SheetState
import material.SheetValue
import material.Texts
import material.TypographyLocals
import material.TypographySet
import androidx.compose.ui.layout.ContentScale
import navigation.NavContentLambda
import node.NodeOps
import nodes.NodeHashes
import pointer.PointerChange
import prefs.PrefFlow
import prefs.PrefsStore
import resources.AppResources
import root.AppRoot
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Effects
import runtime.RuntimeHelpers
import sections.SectionHeaders
import shape.RoundedShapes
import skins.SkinPack
import skins.SkinStore
import startup.StartupEffect
import strings.GroupedStrings
import theme.AppTheme
import theme.LayoutScale
import theme.Skin
import theme.TextScale
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import unit.PackedConstraints
import unit.PackedSize

// Shared two-argument lambda; caseId selects which body runs with the captured value.
class ScreenContentLambda(
    val captured: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores its integer argument and always selects case 11, so the slot becomes content that is
     * forwarded as-is.
     */
    constructor(slot: ContentSlot, unused: Int) : this(slot as Any, 11)

    /**
     * The meaning of p1 and p2 depends on caseId, and each case casts them without checks, so a
     * mismatched pairing throws ClassCastException. The return value also varies by case: Unit for
     * the composable cases, a Boolean for the scroll and rectangle cases, and a Pair or null for
     * the sheet-anchor case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val start = Alignments.start
        val modifier = ModifierCompanion.instance
        // This is the composer's sentinel for a slot that has never been remembered, and each
        // remember block below compares against it by identity.
        val empty = ComposerConstants.EMPTY
        val captured = this.captured
        return when (this.caseId) {
            0 -> {
                // Pointer-input handler: the captured LongRef is the output cell that the caller
                // reads later.
                val ref = captured as Ref.LongRef
                val change = p1 as PointerChange
                val offset = p2 as PackedOffset
                // The change is consumed before the offset is stored, so other handlers see the
                // event as already handled.
                change.consume()
                // Only the packed long is kept, which avoids holding on to the PackedOffset
                // object.
                ref.element = offset.packedValue
                Unit
            }
            1 -> {
                val download = captured as DownloadEntity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The composer decides from the low bits of `changed` whether this body must run.
                // When it declines, skipToGroupEnd must be called so the slot table stays aligned
                // with the group this lambda opened, and every composable case below follows the
                // same pattern.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The download title is passed as the format argument for the
                    // delete-confirmation message.
                    Texts.text(
                        AppResources.stringResource(R.string.downloads_delete_message, arrayOf<Any?>(download.title), composer),
                        null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val response = captured as GameDetailResponse
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val name = response.name
                    // A missing name renders as empty text rather than skipping the Text call, so
                    // the group shape stays the same whether or not a name exists.
                    val text = name ?: ""
                    // The style is read from the composition local, so it follows whatever
                    // typography the surrounding theme supplies.
                    val style = (composer.consume(TypographyLocals.local) as TypographySet).headlineSmall
                    Texts.text(text, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110586)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val media = captured as MediaEntity?
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val posterPath = media?.posterPath
                    // A path that already starts with "http" is used unchanged, while anything
                    // else is treated as relative and given the image base URL. For example,
                    // "/abc.jpg" becomes the base URL followed by "/abc.jpg", and a null media or
                    // path gives no poster.
                    val poster: String? = if (posterPath != null) {
                        if (!posterPath.startsWith("http")) "https://image.tmdb.org/t/p/w342" + posterPath else posterPath
                    } else {
                        null
                    }
                    val title = media?.title
                    val subtitle = media?.subtitle
                    val releaseDate = media?.releaseDate
                    // take(4) keeps at most the first four characters as the year, and a string
                    // shorter than that is kept whole.
                    val year = releaseDate?.take(4)
                    // The click action is created once and then reused from the slot, so
                    // HeroHeader receives the same instance on each recomposition. Moving this
                    // remember block would shift which slot it reads.
                    var action = composer.rememberedValue()
                    if (action === empty) {
                        action = ActionLambda(7)
                        composer.updateRememberedValue(action)
                    }
                    HeroHeader.header(poster, title, subtitle, year, action as Function0<*>, null, null, false, null, composer, 12607488, 352)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val node = captured as ScrollActionNode
                val x = p1 as Float
                val y = p2 as Float
                node.coroutineScope().launch(block = ScrollByTask(node, x, y, null))
                true
            }
            5 -> {
                val channel = captured as IptvChannel?
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // ARCTIC_ZEPHYR is compared against the raw skin, while CFLIX is compared
                    // against `resolved()`, so the two checks can match on different values.
                    if (AppTheme.skin == Skin.ARCTIC_ZEPHYR) {
                        // Each branch opens a replace group with its own key, which lets the
                        // composer tell the three layouts apart when the skin changes between
                        // compositions.
                        composer.startReplaceGroup(-276104240)
                        ArcticLiveTvHeader.show(channel, AppResources.stringResource(R.string.nav_live_tv, composer), composer, 0)
                        composer.endGroup(false)
                    } else if (AppTheme.skin.resolved() == Skin.CFLIX) {
                        composer.startReplaceGroup(-275903918)
                        var title: String? = channel?.name
                        if (title == null) {
                            // Falls back to the localized Live TV label when the channel has no
                            // name. The else branch opens and closes an empty group so both paths
                            // keep a matching group structure.
                            title = GroupedStrings.groupedString(composer, -1671452605, R.string.nav_live_tv, composer, false)
                        } else {
                            composer.startReplaceGroup(-1671453256)
                            composer.endGroup(false)
                        }
                        var group: String? = channel?.groupTitle
                        // Blank strings are turned into null so that listOfNotNull drops them
                        // instead of leaving an empty segment between separators.
                        if (group == null || group.isBlank()) {
                            group = null
                        }
                        var country: String? = channel?.country
                        if (country == null || country.isBlank()) {
                            country = null
                        }
                        // For example, a group of "Sports" with a blank country gives "Sports",
                        // and both present gives "Sports  ·  " followed by the country. A null
                        // channel gives an empty string.
                        val meta = listOfNotNull(group, country).joinToString("  \u00b7  ")
                        var action = composer.rememberedValue()
                        if (action === empty) {
                            action = ActionLambda(15)
                            composer.updateRememberedValue(action)
                        }
                        // The header gets no poster URL, so the bundled backdrop drawable is
                        // passed instead.
                        HeroHeader.header(
                            null, title, null, meta, action as Function0<*>, null, null, false,
                            R.drawable.arctic_livetv_backdrop, composer, 14180742, 32
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-274998873)
                        val text = AppResources.stringResource(R.string.nav_live_tv, composer)
                        val padding = 16f
                        // This is the fallback for every other skin: a plain section header with
                        // the Live TV label and fixed padding.
                        SectionHeaders.header(
                            text, Paddings.paddingDefault(ModifierCompanion.instance, padding, padding, 0.0f, 4.0f, 4),
                            null, 0L, composer, 48, 12
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val match = captured as NtvMatch
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val spacing = 12f
                    // The 12f spacing is used for both the row padding and the spacer between the
                    // image and the text column.
                    val rowModifier = Paddings.padding(modifier, spacing)
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalsMap()
                    val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                    // The same node factory and setter sequence are used for the row, the
                    // placeholder box, the column and the alias row.
                    val factory = NodeOps.constructor
                    // Node emission order: start the reusable node, create it on first insertion
                    // or reuse it on recomposition, then set the measure policy, locals, key hash
                    // and modifier. The node stays open until a matching endGroup(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocalMap
                    RuntimeHelpers.set(composer, rowLocals, setLocals)
                    val setHash = NodeOps.setCompositeKeyHash
                    // The hash is stored on the node and then applied, and this must come after
                    // the policy and locals are set and before the modifier.
                    RuntimeHelpers.setHash(composer, rowHash, setHash)
                    val applyHash = NodeOps.applyHash
                    RuntimeHelpers.applyCompositeKeyHash(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    RuntimeHelpers.set(composer, rowMaterialized, setModifier)
                    var logo: String? = match.logoUrl
                    // A blank logo URL is treated the same as a missing one, so a placeholder is
                    // shown instead of a failing image load.
                    if (logo == null || logo.isBlank()) {
                        logo = null
                    }
                    val rectangle = GraphicsHelpers.rectangle
                    if (logo != null) {
                        composer.startReplaceGroup(-2125052949)
                        // The image is clipped to a 120 by 80 rounded box, matching the
                        // placeholder size so the row keeps its layout either way.
                        RemoteImage.image(
                            logo, match.title,
                            Clips.clip(Sizes.height(Sizes.width(modifier, 120f), 80f), RoundedShapes.rounded(6)),
                            null, ContentScale.Crop, composer, 1572864, 1976
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2124678655)
                        // The placeholder box uses the same size and clip as the image, filled
                        // with the surface-variant color and centering its content.
                        val boxModifier = Backgrounds.background(
                            Clips.clip(Sizes.height(Sizes.width(modifier, 120f), 80f), RoundedShapes.rounded(6)),
                            AppTheme.colors().surfaceVariant, rectangle
                        )
                        val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocalsMap()
                        val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy)
                        RuntimeHelpers.set(composer, boxLocals, setLocals)
                        NodeHashes.setHash(boxHash, composer, setHash, composer, applyHash)
                        RuntimeHelpers.set(composer, boxMaterialized, setModifier)
                        val icon = AppResources.fallbackIcon()
                        val tint = AppTheme.colors().textSecondary
                        Icons.icon(icon, null, Sizes.size(modifier, 32f), tint, composer, 432, 0)
                        // The first endGroup(true) closes the placeholder box node, and the second
                        // closes this branch's replace group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    Paddings.spacer(composer, Sizes.width(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight comes out as exactly 1 with fill set, so the column takes
                    // whatever width remains after the image and spacer.
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weightModifier = LayoutWeightElement(weight, true)
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalsMap()
                    val columnMaterialized = ComposedModifiers.materialize(composer, weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, columnPolicy, setMeasurePolicy)
                    RuntimeHelpers.set(composer, columnLocals, setLocals)
                    NodeHashes.setHash(columnHash, composer, setHash, composer, applyHash)
                    RuntimeHelpers.set(composer, columnMaterialized, setModifier)
                    var title: String? = match.title
                    if (title == null) {
                        // A null title shows the localized unknown-match label, and an empty group
                        // in the other branch keeps the group structure matching.
                        title = GroupedStrings.groupedString(composer, 809177373, R.string.livetv_unknown_match, composer, false)
                    } else {
                        composer.startReplaceGroup(809176908)
                        composer.endGroup(false)
                    }
                    val typographyLocal = TypographyLocals.local
                    val titleStyle = (composer.consume(typographyLocal) as TypographySet).labelLarge
                    Texts.text(title, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586)
                    // Every optional line below (league, live badge, start time, alias) opens a
                    // distinct replace group even when it shows nothing, so the columns stay
                    // stable as fields appear or disappear.
                    if (match.league != null) {
                        composer.startReplaceGroup(-684972364)
                        val league = match.league
                        val leagueStyle = (composer.consume(typographyLocal) as TypographySet).bodySmall
                        Texts.text(league, null, AppTheme.colors().textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, leagueStyle, composer, 0, 24960, 110586)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-684679662)
                        composer.endGroup(false)
                    }
                    // The comparison with true makes a null isLive count as not live.
                    if (match.isLive == true) {
                        composer.startReplaceGroup(-684602162)
                        val liveText = AppResources.stringResource(R.string.livetv_live, composer)
                        val liveStyle = (composer.consume(typographyLocal) as TypographySet).labelSmall
                        val white = Colors.white
                        // The live badge is white text on a clipped, fixed-color rounded
                        // background with small horizontal and vertical padding.
                        Texts.text(
                            liveText,
                            Paddings.paddingSymmetric(
                                Backgrounds.background(
                                    Clips.clip(modifier, RoundedShapes.rounded(4)),
                                    GraphicsHelpers.color(4292030255L), rectangle
                                ), 6f, 1f
                            ),
                            white, 0L, null, 0L, null, 0L, 0, false, 1, 0, liveStyle, composer, 384, 24576, 114680
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-684119182)
                        composer.endGroup(false)
                    }
                    // Only a positive start time is shown, while null, zero or negative values
                    // skip the line.
                    if (match.startTime != null && match.startTime!! > 0L) {
                        composer.startReplaceGroup(-684025376)
                        val startTime: Long = match.startTime!!
                        val locale = Locale.getDefault()
                        // The long is interpreted as epoch milliseconds by Date, then formatted
                        // with the device's default locale as an abbreviated month, the day and a
                        // 12-hour time with an AM/PM marker.
                        val formatted = SimpleDateFormat("MMM d, h:mm a", locale).format(Date(startTime))
                        val timeStyle = (composer.consume(typographyLocal) as TypographySet).labelSmall
                        Texts.text(formatted, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, timeStyle, composer, 0, 24960, 110586)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-683713454)
                        composer.endGroup(false)
                    }
                    // This inner row spaces its children 8 apart and currently holds at most the
                    // alias text.
                    val aliasRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignments.top, composer, 6)
                    val aliasRowHash = composer.compoundKeyHash.hashCode()
                    val aliasRowLocals = composer.currentLocalsMap()
                    val aliasRowMaterialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, aliasRowPolicy, setMeasurePolicy)
                    RuntimeHelpers.set(composer, aliasRowLocals, setLocals)
                    NodeHashes.setHash(aliasRowHash, composer, setHash, composer, applyHash)
                    RuntimeHelpers.set(composer, aliasRowMaterialized, setModifier)
                    // The resolved alias depends on both the provider and the channel name, and a
                    // null result omits the text entirely.
                    val alias = AliasResolver.resolve(match.provider, match.channelName)
                    if (alias != null) {
                        composer.startReplaceGroup(2076361500)
                        val aliasStyle = (composer.consume(typographyLocal) as TypographySet).labelSmall
                        Texts.text(alias, null, AppTheme.colors().primary, 0L, null, 0L, null, 0L, 0, false, 1, 0, aliasStyle, composer, 0, 24576, 114682)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(2076615886)
                        composer.endGroup(false)
                    }
                    // This closes the three nodes still open, in this order: the alias row, the
                    // text column and the outer row.
                    GroupEnds.endGroups(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val portal = captured as TvGenPortal
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds a single column holding the portal name and its expiry and connection
                    // summary.
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalsMap()
                    val columnMaterialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.set(composer, columnLocals, NodeOps.setLocalMap)
                    RuntimeHelpers.setHash(composer, columnHash, NodeOps.setCompositeKeyHash)
                    RuntimeHelpers.applyCompositeKeyHash(composer, NodeOps.applyHash)
                    RuntimeHelpers.set(composer, columnMaterialized, NodeOps.setModifier)
                    val name = portal.name
                    val typographyLocal = TypographyLocals.local
                    val nameStyle = (composer.consume(typographyLocal) as TypographySet).bodyMedium
                    Texts.text(name, null, AppTheme.colors().textPrimary, 0L, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0, 131002)
                    // The expiry value, active connection count and maximum connection count fill
                    // the format arguments of the localized string, in that order.
                    val expires = AppResources.stringResource(
                        R.string.livetv_portal_expires,
                        arrayOf<Any?>(portal.expiresAt, portal.activeConnections, portal.maxConnections), composer
                    )
                    val expiresStyle = (composer.consume(typographyLocal) as TypographySet).labelSmall
                    Texts.text(expires, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, expiresStyle, composer, 0, 0, 131066)
                    // endGroup(true) closes the column node opened above.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val interactionSource = captured as InteractionSource
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws the outlined field container for the captured interaction source,
                    // passing the surface color in two color slots and the primary and outline
                    // colors in two others, with an 8-unit rounded shape.
                    FieldDefaults.container(
                        true, false, interactionSource, null,
                        FieldDefaults.colors(
                            0L, 0L, AppTheme.colors().surface, AppTheme.colors().surface, 0L,
                            AppTheme.colors().primary, AppTheme.colors().outline, 0L, 0L, composer, 2147477455
                        ),
                        RoundedShapes.rounded(8), 0.0f, 0.0f, composer, 100663734, 200
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val activity = captured as MainActivity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This is the activity's root content. Each remember block below reads the
                    // next slot in sequence, so their order must not change.
                    var textScaleFlow = composer.rememberedValue()
                    if (textScaleFlow === empty) {
                        // Two mapped preference flows are built once from the activity's data
                        // store and reused on recomposition, so collection is not restarted each
                        // time.
                        val data = PrefsStore.dataStore(activity).data
                        val mapped = PrefFlow(data, 16)
                        composer.updateRememberedValue(mapped)
                        textScaleFlow = mapped
                    }
                    val textScaleSource = textScaleFlow as Flow<*>
                    var layoutScaleFlow = composer.rememberedValue()
                    if (layoutScaleFlow === empty) {
                        val data = PrefsStore.dataStore(activity).data
                        val mapped = PrefFlow(data, 17)
                        composer.updateRememberedValue(mapped)
                        layoutScaleFlow = mapped
                    }
                    val layoutScaleSource = layoutScaleFlow as Flow<*>
                    // Both flows start as "MEDIUM" until the store emits a value.
                    val textScaleState = RuntimeHelpers.collectAsState(textScaleSource, "MEDIUM", null, composer, 48, 2)
                    val layoutScaleState = RuntimeHelpers.collectAsState(layoutScaleSource, "MEDIUM", null, composer, 48, 2)
                    val textScaleName = textScaleState.value as String
                    // An unknown or stale stored name falls back to MEDIUM instead of failing, and
                    // the same applies to the layout scale below.
                    val textScale = TextScale.entries.firstOrNull { it.name == textScaleName } ?: TextScale.MEDIUM
                    val layoutScaleName = layoutScaleState.value as String
                    val layoutScale = LayoutScale.entries.firstOrNull { it.name == layoutScaleName } ?: LayoutScale.MEDIUM
                    val eventState = RuntimeHelpers.collectAsStateFlow(activity.viewModel.uiEvent, composer)
                    val event = eventState.value as UiEvent?
                    val eventChanged = composer.changed(eventState) or composer.changedInstance(activity)
                    var eventEffect = composer.rememberedValue()
                    if (eventChanged || eventEffect === empty) {
                        eventEffect = EventEffect(activity, eventState, null, 12)
                        composer.updateRememberedValue(eventEffect)
                    }
                    // The effect is keyed on the current event value, so each distinct event
                    // restarts it.
                    Effects.launchedEffect(composer, event, eventEffect as Function2<*, *, *>)
                    val activityChanged = composer.changedInstance(activity)
                    var startupEffect = composer.rememberedValue()
                    if (activityChanged || startupEffect === empty) {
                        startupEffect = StartupEffect(activity, null, 0)
                        composer.updateRememberedValue(startupEffect)
                    }
                    // Keyed on Unit, the startup effect runs once when this content enters
                    // composition, and it is not restarted by recomposition.
                    Effects.launchedEffect(composer, Unit, startupEffect as Function2<*, *, *>)
                    var savedSkinId = composer.rememberedValue()
                    if (savedSkinId === empty) {
                        // The stored skin id is read once from private shared preferences and
                        // remembered without a key, so later changes to it are not seen until this
                        // group is recreated.
                        savedSkinId = activity.getSharedPreferences("skin_prefs", 0).getString("skin_id", null)
                        composer.updateRememberedValue(savedSkinId)
                    }
                    val skinId = savedSkinId as String?
                    var loadedPack = composer.rememberedValue()
                    if (loadedPack === empty) {
                        // A skin pack is loaded only when a skin id was stored; otherwise the pack
                        // is null.
                        loadedPack = if (skinId != null) {
                            SkinStore.load(activity, skinId)
                        } else {
                            null
                        }
                        composer.updateRememberedValue(loadedPack)
                    }
                    val skinPack = loadedPack as SkinPack?
                    var skin = composer.rememberedValue()
                    if (skin === empty) {
                        // Without a pack, the stored id is matched against the built-in skins, and
                        // an absent or unmatched id gives CLASSIC. With a pack, the pack's base
                        // skin is used and the id match is skipped.
                        if (skinPack == null) {
                            var found: Skin? = null
                            for (candidate in Skin.entries) {
                                if (candidate.id == skinId) {
                                    found = candidate
                                    break
                                }
                            }
                            skin = found ?: Skin.CLASSIC
                        } else {
                            skin = skinPack.baseSkin
                        }
                        composer.updateRememberedValue(skin)
                    }
                    // The navigation content is wrapped in a remembered lambda keyed by a fixed
                    // id, so the themed root receives a stable content instance.
                    AppRoot.themed(
                        layoutScale, textScale, skin as Skin, skinPack,
                        ComposableLambdas.rememberLambda(-1927948853, NavContentLambda(15, activity, eventState), composer),
                        composer, 24960
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val response = captured as TmdbMovieDetailResponse
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = response.title
                    val text = title ?: ""
                    val style = (composer.consume(TypographyLocals.local) as TypographySet).headlineLarge
                    // Only CFLIX uses the extra-bold weight, and every other resolved skin gets
                    // bold.
                    Texts.text(
                        text, null, AppTheme.colors().textPrimary, 0L,
                        if (AppTheme.skin.resolved() == Skin.CFLIX) FontWeights.extraBold else FontWeights.bold,
                        0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110522
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val slot = captured as ContentSlot
                val composer = p1 as ComposerImpl
                // p2 is ignored, and the slot is invoked with freshly computed changed flags and
                // the current composer.
                slot.content(RuntimeHelpers.updateChangedFlags(1), composer)
                Unit
            }
            12 -> {
                val sheetState = captured as SheetState
                val size = p1 as PackedSize
                // The constraints' maximum height becomes the full travel distance, which is also
                // where the Hidden anchor sits.
                val fullHeight = PackedConstraints.maxHeightOf((p2 as PackedConstraints).packedValue).toFloat()
                val anchorMap: MutableMap<SheetValue, Float> = LinkedHashMap()
                var target = SheetValue.Hidden
                anchorMap[target] = fullHeight
                // The low 32 bits of the packed size are used as the sheet's height. A half-height
                // anchor is added only when the sheet is taller than half the available height;
                // for example, a 1500 sheet in 2000 gets PartiallyExpanded at 1000.
                if ((size.packedValue and 0xffffffffL).toInt() > fullHeight / 2) {
                    anchorMap[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                val sheetHeight = (size.packedValue and 0xffffffffL).toInt()
                if (sheetHeight != 0) {
                    // The Expanded offset puts the sheet's top so its full height is visible,
                    // clamped at 0 for sheets taller than the space. A 1500 sheet in 2000 gives
                    // 500, and a zero-height sheet gets no Expanded anchor.
                    anchorMap[SheetValue.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                val anchors = MapAnchors(anchorMap)
                // Keep the current target if its anchor still exists, otherwise fall back.
                when ((sheetState.anchoredState.currentValueState.value as SheetValue).ordinal) {
                    // Ordinal 0 keeps Hidden as the target.
                    0 -> {}
                    // Ordinal 1 targets Expanded when that anchor exists, and otherwise stays at
                    // Hidden.
                    1 -> {
                        if (anchorMap.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                    // Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden. For
                    // example, an 800 sheet in 2000 has no half anchor, so the target becomes
                    // Expanded at 1200.
                    2 -> {
                        if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                            target = SheetValue.PartiallyExpanded
                        } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                    else -> {
                        i1_2.b()
                        return null
                    }
                }
                // Returns the anchor set together with the chosen target as a Pair.
                anchors to target
            }
            else -> {
                val test = captured as RectTest
                // Both rectangles are converted to bounds objects before testing, with p1 as the
                // subject and p2 as the reference.
                val first = GraphicsHelpers.toBounds(p1 as RectF)
                val second = GraphicsHelpers.toBounds(p2 as RectF)
                when (test.mode) {
                    // Mode 25 asks whether the two bounds overlap. Any other mode asks whether the
                    // second contains the center point of the first.
                    25 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
        }
    }
}
