/*
 * Draws three horizontally scrollable rows of filter chips: one chip per category label from
 * SourceFilters.categoryLabels, one per string in options, and one per StreamProvider from
 * StreamProvider.all(). Variant 0 emits the three rows directly, padded from the current theme.
 * Any other variant wraps the rows in a column and pads them by whether the active theme is
 * ARCTIC_ZEPHYR. The four holders are only read, to mark the selected chip. Clicks go to
 * SelectCategory, SelectOption or SelectProvider objects built around filters and cached in the
 * composer's slots. Every node follows one order: compute its values, begin the node, create or
 * reuse it, apply the setters, emit its chips, then end its groups.
 */
package app.ui.detail2

import app.util2.applySetters

import catalog.Category

import com.app.alnezo.data.providers.StreamProvider

import helpers.CallHelpers

import app.callbacks.Arrangements
import layout.ColumnPolicies
import layout.Padding
import layout.RowPolicies
import layout.Sizing

import node.NodeSetters

import resources.StringResources

import runtime.ComposeSession
import runtime.MutableValue
import runtime.Sentinels
import runtime.Updaters
import runtime.ValueHolder

import scroll.Scrolling

import sources.SourceFilters

import theme.ThemeStyle
import theme.Themes

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

// Rows of chips for choosing a category, an option and a provider; variant picks the layout.
class ProviderSectionContent(
    filters: SourceFilters,
    selectedCategory: MutableValue<*>,
    options: MutableValue<*>,
    selectedOption: MutableValue<*>,
    selectedProvider: MutableValue<*>,
    variant: Int,
) : Function2<ComposeSession, Int, Unit> {
    /**
     * variant is fixed at construction, and invoke switches on it every call: 0 gives the bare
     * rows and any other value gives the column layout.
     */
    val variant: Int = variant
    val filters: SourceFilters = filters
    /**
     * These holders are only read through value, and the casts in invoke expect Category?,
     * List<String>, String? and StreamProvider?. A null selection leaves every chip in that row
     * unselected.
     */
    val selectedCategory: ValueHolder<*> = selectedCategory
    val options: ValueHolder<*> = options
    val selectedOption: MutableValue<*> = selectedOption
    val selectedProvider: ValueHolder<*> = selectedProvider

    override operator fun invoke(composer: ComposeSession, changed: Int) {
        when (variant) {
            0 -> {
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while 0 or 1 gives true. When shouldRun
                // returns false, nothing below is emitted and skipRest is called instead.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val root = EmptyModifier.instance
                    // Each row fills the width and makes its own rememberState call, so the three
                    // rows do not share a scroll state object.
                    val firstScroll = Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false)
                    val startPadding = Themes.current().horizontal
                    val large = 4f
                    val endPadding = Themes.current().vertical
                    val small = 2f
                    // Across the three rows, the second and fourth padding arguments go 4/2, 2/2
                    // and 2/4. This gives only the outer edges of the block the larger value. The
                    // first and third arguments come from the current theme's horizontal and
                    // vertical.
                    val firstModifier = Padding.pad(firstScroll, startPadding, large, endPadding, small)
                    val gap = 6f
                    val spacing = Arrangements.spaced(gap)
                    val centered = Alignments.centerVertically
                    // Chips are spaced 6 apart and centred vertically, and the trailing 6 is
                    // passed to rowPolicy as it stands.
                    val firstPolicy = RowPolicies.rowPolicy(spacing, centered, composer, 6)
                    // The hash, locals and materialized modifier are computed before beginNode.
                    // This way the same values are written whether the node is freshly made or
                    // reused.
                    val firstHash = composer.compoundHash.hashCode()
                    val firstLocals = composer.localsMap()
                    val firstMaterialized = ModifierMaterializer.materialize(composer, firstModifier)
                    val firstCreate = NodeSetters.create
                    composer.beginNode()
                    // At a new position the node is made with NodeSetters.create. On later passes
                    // the existing node is reused, and only the setters below update it.
                    if (composer.isInserting) {
                        composer.makeNode(firstCreate)
                    } else {
                        composer.reuseNode()
                    }
                    // Every node in this class applies its setters in this same order: policy,
                    // locals, hash, runHash, then modifier. Keep it identical when adding a row.
                    Updaters.setValue(composer, firstPolicy, NodeSetters.setPolicy)
                    Updaters.setValue(composer, firstLocals, NodeSetters.setLocals)
                    Updaters.setHash(composer, firstHash, NodeSetters.setHash)
                    Updaters.runSetter(composer, NodeSetters.runHash)
                    Updaters.setValue(composer, firstMaterialized, NodeSetters.setModifier)
                    // Each row's chips sit in their own group with a fixed key. The
                    // endGroup(false) after the loop closes that group, and endGroup(true) pairs
                    // with the beginNode above.
                    composer.beginGroup(-1021444634)
                    // owner is the object every click handler is built around. empty is the
                    // sentinel that storedValue is compared against to tell that no handler has
                    // been stored yet.
                    val owner = filters
                    val empty = Sentinels.empty
                    // Each item must be a Pair of Category and String. Anything else throws
                    // ClassCastException at these casts.
                    for (item in SourceFilters.categoryLabels) {
                        val pair = item as Pair<*, *>
                        val category = pair.component1() as Category
                        val label = pair.component2() as String
                        val selected = (selectedCategory.value as Category?) == category
                        // Unlike ||, `or` evaluates both sides. So hasChanged and hasChangedInt
                        // both run for every chip on every pass, whatever the first returns.
                        val dirty = composer.hasChanged(owner) or composer.hasChangedInt(category.ordinal)
                        var onClick = composer.storedValue()
                        // The handler is rebuilt only when filters or the category ordinal
                        // changed, or when nothing is stored yet. For example, on the first pass
                        // storedValue returns the empty sentinel, so SelectCategory(owner,
                        // category, 0) is created and stored. Later unchanged passes reuse it.
                        if (dirty || onClick === empty) {
                            onClick = SelectCategory(owner, category, 0)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(label, selected, onClick as () -> Unit, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    val secondModifier = Padding.pad(
                        Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false),
                        Themes.current().horizontal,
                        small,
                        Themes.current().vertical,
                        small
                    )
                    val secondPolicy = RowPolicies.rowPolicy(Arrangements.spaced(gap), centered, composer, 6)
                    val secondHash = composer.compoundHash.hashCode()
                    val secondLocals = composer.localsMap()
                    val secondMaterialized = ModifierMaterializer.materialize(composer, secondModifier)
                    val secondCreate = NodeSetters.create
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(secondCreate)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.setValue(composer, secondPolicy, NodeSetters.setPolicy)
                    Updaters.setValue(composer, secondLocals, NodeSetters.setLocals)
                    Updaters.setHash(composer, secondHash, NodeSetters.setHash)
                    Updaters.runSetter(composer, NodeSetters.runHash)
                    Updaters.setValue(composer, secondMaterialized, NodeSetters.setModifier)
                    composer.beginGroup(-1444550941)
                    // options is read on every run of this branch. An empty list leaves the row
                    // with no chips. Each string serves both as the chip label and as the value
                    // compared with selectedOption.
                    for (option in options.value as List<String>) {
                        val selected = (selectedOption.value as String?) == option
                        // Options are tracked by their text, so two equal strings in the list show
                        // the same selection state and build equal-looking handlers.
                        val dirty = composer.hasChanged(owner) or composer.hasChangedText(option)
                        var onClick = composer.storedValue()
                        if (dirty || onClick === empty) {
                            onClick = SelectOption(owner, option, 0)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(option, selected, onClick as () -> Unit, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    val thirdModifier = Padding.pad(
                        Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false),
                        Themes.current().horizontal,
                        small,
                        Themes.current().vertical,
                        large
                    )
                    val thirdPolicy = RowPolicies.rowPolicy(Arrangements.spaced(gap), centered, composer, 6)
                    val thirdHash = composer.compoundHash.hashCode()
                    val thirdLocals = composer.localsMap()
                    val thirdMaterialized = ModifierMaterializer.materialize(composer, thirdModifier)
                    val thirdCreate = NodeSetters.create
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(thirdCreate)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.setValue(composer, thirdPolicy, NodeSetters.setPolicy)
                    Updaters.setValue(composer, thirdLocals, NodeSetters.setLocals)
                    Updaters.setHash(composer, thirdHash, NodeSetters.setHash)
                    Updaters.runSetter(composer, NodeSetters.runHash)
                    Updaters.setValue(composer, thirdMaterialized, NodeSetters.setModifier)
                    composer.beginGroup(-742615731)
                    // Every provider gets a chip labelled through its string resource. Change
                    // detection uses the provider's ordinal, as with categories.
                    for (provider in StreamProvider.all() as Iterable<StreamProvider>) {
                        val label = StringResources.stringOf(provider.labelRes(), composer)
                        val selected = (selectedProvider.value as StreamProvider?) == provider
                        val dirty = composer.hasChanged(owner) or composer.hasChangedInt(provider.ordinal)
                        var onClick = composer.storedValue()
                        if (dirty || onClick === empty) {
                            onClick = SelectProvider(owner, provider, 0)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(label, selected, onClick as () -> Unit, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
            }
            else -> {
                // Same skip test as variant 0: the body runs unless shouldRun rejects it, and then
                // skipRest is called.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // This layout first opens a column aligned to top and start, with an empty
                    // modifier, and places the three rows inside it.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.topArrangement, Alignments.start, composer, 0)
                    val columnHash = composer.compoundHash.hashCode()
                    val columnLocals = composer.localsMap()
                    val root = EmptyModifier.instance
                    val columnMaterialized = ModifierMaterializer.materialize(composer, root)
                    val create = NodeSetters.create
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(create)
                    } else {
                        composer.reuseNode()
                    }
                    // The setter references are read once here and reused by the column and the
                    // first row. The later rows read them from NodeSetters again.
                    val setPolicy = NodeSetters.setPolicy
                    Updaters.setValue(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    Updaters.setValue(composer, columnLocals, setLocals)
                    val setHash = NodeSetters.setHash
                    Updaters.setHash(composer, columnHash, setHash)
                    val runHash = NodeSetters.runHash
                    Updaters.runSetter(composer, runHash)
                    val setModifier = NodeSetters.setModifier
                    Updaters.setValue(composer, columnMaterialized, setModifier)
                    // The Arctic Zephyr theme uses wider side padding.
                    val firstScroll = Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false)
                    val firstTheme = Themes.active
                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                    val vertical = 4f
                    // With ARCTIC_ZEPHYR active, the first and third arguments are 72 and 40;
                    // otherwise both are 12. The second and fourth stay 4 either way.
                    // Themes.active is read twice, once through firstTheme and once directly.
                    val firstModifier = Padding.pad(
                        firstScroll,
                        if (firstTheme == arctic) 72f else 12f,
                        vertical,
                        if (Themes.active == arctic) 40f else 12f,
                        vertical
                    )
                    val gap = 6f
                    val spacing = Arrangements.spaced(gap)
                    val centered = Alignments.centerVertically
                    val firstPolicy = RowPolicies.rowPolicy(spacing, centered, composer, 6)
                    val firstHash = composer.compoundHash.hashCode()
                    val firstLocals = composer.localsMap()
                    val firstMaterialized = ModifierMaterializer.materialize(composer, firstModifier)
                    composer.beginNode()
                    if (composer.isInserting) {
                        // create is the setter read for the column; the first row makes its node
                        // with the same reference.
                        composer.makeNode(create)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.setValue(composer, firstPolicy, setPolicy)
                    Updaters.setValue(composer, firstLocals, setLocals)
                    // applySetters performs the same setHash-then-runSetter pair that the other
                    // rows write as two Updaters calls.
                    applySetters(firstHash, composer, setHash, composer, runHash)
                    Updaters.setValue(composer, firstMaterialized, setModifier)
                    composer.beginGroup(-1262796856)
                    val owner = filters
                    val empty = Sentinels.empty
                    for (item in SourceFilters.categoryLabels) {
                        val pair = item as Pair<*, *>
                        val category = pair.component1() as Category
                        val label = pair.component2() as String
                        val selected = (selectedCategory.value as Category?) == category
                        val dirty = composer.hasChanged(owner) or composer.hasChangedInt(category.ordinal)
                        var onClick = composer.storedValue()
                        if (dirty || onClick === empty) {
                            // The last argument is 1 here and 0 in the other layout, matching the
                            // variant. The option and provider handlers follow the same rule.
                            onClick = SelectCategory(owner, category, 1)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(label, selected, onClick as () -> Unit, composer, 0)
                    }
                    composer.endGroup(false)
                    // This endGroup(true) closes the first row only, leaving the column open for
                    // the next two rows.
                    composer.endGroup(true)
                    val secondScroll = Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false)
                    val secondTheme = Themes.active
                    val secondArctic = ThemeStyle.ARCTIC_ZEPHYR
                    // Padding for the second and third rows repeats the first row's theme test, so
                    // all three rows keep identical side padding.
                    val secondModifier = Padding.pad(
                        secondScroll,
                        if (secondTheme == secondArctic) 72f else 12f,
                        vertical,
                        if (Themes.active == secondArctic) 40f else 12f,
                        vertical
                    )
                    val secondPolicy = RowPolicies.rowPolicy(Arrangements.spaced(gap), centered, composer, 6)
                    val secondHash = composer.compoundHash.hashCode()
                    val secondLocals = composer.localsMap()
                    val secondMaterialized = ModifierMaterializer.materialize(composer, secondModifier)
                    val secondCreate = NodeSetters.create
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(secondCreate)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.setValue(composer, secondPolicy, NodeSetters.setPolicy)
                    Updaters.setValue(composer, secondLocals, NodeSetters.setLocals)
                    Updaters.setHash(composer, secondHash, NodeSetters.setHash)
                    Updaters.runSetter(composer, NodeSetters.runHash)
                    Updaters.setValue(composer, secondMaterialized, NodeSetters.setModifier)
                    composer.beginGroup(-330504009)
                    for (option in options.value as List<String>) {
                        val selected = (selectedOption.value as String?) == option
                        val dirty = composer.hasChanged(owner) or composer.hasChangedText(option)
                        var onClick = composer.storedValue()
                        if (dirty || onClick === empty) {
                            onClick = SelectOption(owner, option, 1)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(option, selected, onClick as () -> Unit, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    val thirdScroll = Scrolling.scrollable(Sizing.fillWidth(root, 1.0f), Scrolling.rememberState(composer), false)
                    val thirdTheme = Themes.active
                    val thirdArctic = ThemeStyle.ARCTIC_ZEPHYR
                    val thirdModifier = Padding.pad(
                        thirdScroll,
                        if (thirdTheme == thirdArctic) 72f else 12f,
                        vertical,
                        if (Themes.active == thirdArctic) 40f else 12f,
                        vertical
                    )
                    val thirdPolicy = RowPolicies.rowPolicy(Arrangements.spaced(gap), centered, composer, 6)
                    val thirdHash = composer.compoundHash.hashCode()
                    val thirdLocals = composer.localsMap()
                    val thirdMaterialized = ModifierMaterializer.materialize(composer, thirdModifier)
                    val thirdCreate = NodeSetters.create
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(thirdCreate)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.setValue(composer, thirdPolicy, NodeSetters.setPolicy)
                    Updaters.setValue(composer, thirdLocals, NodeSetters.setLocals)
                    Updaters.setHash(composer, thirdHash, NodeSetters.setHash)
                    Updaters.runSetter(composer, NodeSetters.runHash)
                    Updaters.setValue(composer, thirdMaterialized, NodeSetters.setModifier)
                    composer.beginGroup(-80402121)
                    for (provider in StreamProvider.all() as Iterable<StreamProvider>) {
                        val label = StringResources.stringOf(provider.labelRes(), composer)
                        val selected = (selectedProvider.value as StreamProvider?) == provider
                        val dirty = composer.hasChanged(owner) or composer.hasChangedInt(provider.ordinal)
                        var onClick = composer.storedValue()
                        if (dirty || onClick === empty) {
                            onClick = SelectProvider(owner, provider, 1)
                            composer.storeValue(onClick)
                        }
                        FilterChips.filterChip(label, selected, onClick as () -> Unit, composer, 0)
                    }
                    // The three flags close the provider group, the third row and then the column
                    // opened at the start of this branch. This call takes the place of the
                    // endGroup pair used after the earlier rows.
                    CallHelpers.endGroups(composer, false, true, true)
                } else {
                    composer.skipRest()
                }
            }
        }
    }
}
