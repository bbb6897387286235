package skin

import composition.CompositionLocalKey
import app.defaults.ChipGroup
import app.di.LazyDefaultProvider
import app.graphics.Color2
import app.layout.SkinLayoutGraph
import app.layout.SkinMetrics
import app.layout.SkinPlugin

/**
 * Skin-aware theme colors.
 *
 * Provides static access to the active skin's color tokens. When a skin plugin is
 * loaded and a theme name is selected, the plugin's per-theme color overrides are
 * applied on top of the plugin's tokens; otherwise the built-in tokens for the
 * current [style] are used.
 */
object ThemeColors {

    /** Composition local for the skin theme. */
    val themeState = CompositionLocalKey(LazyDefaultProvider(27))

    /**
     * Returns the active plugin's layout graph, or null when no plugin is loaded
     * or its graph defines nothing.
     */
    fun getOverrideTheme(): SkinLayoutGraph? {
        // With no plugin loaded there is no override graph.
        val settings = settings ?: return null
        val browse = settings.graph.browse
        val detail = settings.graph.detail
        val other = settings.graph.screens

        // A graph with no browse or detail content, no nav and no other screens is reported as
        // null, the same as having no plugin.
        if (browse.isNotEmpty || browse.nav != null || detail.isNotEmpty || detail.nav != null || other.isNotEmpty()) {
            return settings.graph
        }

        return null
    }

    /**
     * The color cache compares this by identity, so assigning a new instance rebuilds the tokens
     * even if its content is equal. Java reads it as getPlugin, so that ThemeColors.getSettings()
     * names the metrics alone.
     */
    @get:JvmName("getPlugin")
    var settings: SkinPlugin? = null

    /** Currently active skin style. Defaults to CLASSIC. */
    @JvmField
    var style: SkinLayout = SkinLayout.CLASSIC

    /**
     * This is a key into the plugin's screenColors. When it is null, or the name is absent from
     * that map, the plugin's tokens are used unmodified.
     */
    var themeName: String? = null

    // ================================================================
    // Static accessors
    // ================================================================

    /** Current skin style. */
    fun getCurrentStyle(): SkinLayout = style

    /** The current skin style, as the live-TV header reads it. */
    val current: SkinLayout get() = style

    /** The current skin style, as the Java screens read it (skinSettings.getSkin()). */
    @JvmField
    val skinSettings = SkinSettings()

    /** The same settings, as the anime detail header reads the style (skin.current()). */
    @JvmField
    val skin = skinSettings

    class SkinSettings {
        fun getSkin(): SkinLayout = style
        fun current(): SkinLayout = style
    }

    /**
     * Plugin metrics take precedence; without a plugin, the defaults for the current [style]
     * apply.
     */
    @JvmStatic
    fun getSettings(): SkinMetrics = settings?.metrics ?: ChipGroup.defaultMetrics(style)

    /** The screen's start and end padding of the active metrics, as the anime rows read them (spacing().start/end). */
    class Spacing(@JvmField val start: Float, @JvmField val end: Float)

    @JvmStatic
    fun spacing(): Spacing = getSettings().let { Spacing(it.startPadding, it.endPadding) }

    /** Background color from the current skin. */
    fun getBackgroundColor(): Long = getColors().background

    /** Card surface color. */
    fun getCardColor(): Long = getColors().card

    /** Focus highlight border color. */
    fun getErrorColor(): Long = getColors().focusBorder

    /** Primary text color. */
    fun getOnSurfaceColor(): Long = getColors().onSurface

    /** Dim text color. */
    fun getOnBackgroundColor(): Long = getColors().onSurfaceDim

    /** Muted hint text color. */
    fun getOnSurfaceVariantColor(): Long = getColors().onSurfaceVariant

    // ================================================================
    // Skin-aware color tokens
    // ================================================================

    var lastThemeName: String? = null
    /**
     * This and the next two fields form a single-entry cache. It stays valid only while themeName
     * is equal and settings is the same instance. They are written without synchronization.
     */
    var lastSettings: SkinPlugin? = null
    var cachedColors: SkinTokens? = null

    /**
     * Get the color tokens for the current skin layout.
     *
     * Applies the selected theme's overrides to the active plugin's tokens if available,
     * otherwise falls back to the plugin's tokens or the built-in defaults for the current [style].
     * Cached to avoid rebuilding the tokens on every call.
     */
    @JvmStatic
    fun getColors(): SkinTokens {
        val currentSettings = settings
        val tName = themeName
        // This is null when there is no plugin, no theme name, or no overrides under that name.
        val themeColors = if (currentSettings != null && tName != null) currentSettings.screenColors[tName] else null

        if (currentSettings != null && tName != null && themeColors != null) {
            val cached = cachedColors
            // The theme name is compared by equality and the plugin by identity.
            val resolved = if (lastThemeName == tName && lastSettings === currentSettings && cached != null) {
                cached
            } else {
                // Starts from the plugin's tokens and replaces one field per known key. Unknown
                // keys are ignored, keys are case-sensitive, and fields with no key keep the
                // plugin's value. For example, {"accent": X} yields the plugin tokens with accent
                // = X.
                val newColors = themeColors.entries.fold(currentSettings.tokens) { colors, (key, value) ->
                    val c = value.value
                    when (key) {
                        "surfaceVariant" -> colors.copy(surfaceVariant = c)
                        "success" -> colors.copy(success = c)
                        "surface" -> colors.copy(surface = c)
                        "accent" -> colors.copy(accent = c)
                        "danger" -> colors.copy(danger = c)
                        "background" -> colors.copy(background = c)
                        "accentDark" -> colors.copy(accentDark = c)
                        "tertiary" -> colors.copy(tertiary = c)
                        "onSurfaceVariant" -> colors.copy(onSurfaceVariant = c)
                        "secondary" -> colors.copy(secondary = c)
                        "onSurface" -> colors.copy(onSurface = c)
                        "card" -> colors.copy(card = c)
                        "error" -> colors.copy(error = c)
                        "cardBorder" -> colors.copy(cardBorder = c)
                        "onSurfaceDim" -> colors.copy(onSurfaceDim = c)
                        "focusBorder" -> colors.copy(focusBorder = c)
                        "selectedItemBg" -> colors.copy(selectedItemBg = c)
                        "onBackground" -> colors.copy(onBackground = c)
                        "ratingStar" -> colors.copy(ratingStar = c)
                        else -> colors
                    }
                }
                // The cache is updated only on this override path; the fallback below neither
                // reads nor clears it.
                lastThemeName = tName
                lastSettings = currentSettings
                cachedColors = newColors
                newColors
            }
            return resolved
        }

        // Without applicable overrides, the plugin's tokens are used as they are, or the built-in
        // set for [style] when no plugin is loaded.
        return settings?.tokens ?: getColorsForStyle(style)
    }

    /** Accent color. */
    fun getBorderColor(): Long = getColors().accent

    // ================================================================
    // Built-in color tokens per skin style
    // ================================================================

    val DARK_COLORS = SkinTokens(
        Color2(4279176975L),
        Color2(4279900698L),
        Color2(4280624421L),
        Color2(4280163870L),
        Color2(4281545523L),
        Color2(4285308927L),
        Color2(4283072480L),
        Color2(4283354564L),
        Color2(4294948685L),
        Color2(4293227379L),
        Color2(4292927712L),
        Color2(4293454056L),
        Color2(4289769648L),
        Color2(4286611584L),
        Color2(4285308927L),
        Color2(4280167754L),
        Color2(4293874512L),
        Color2(4284922730L),
        Color2(4294956800L),
        8f,
        80f,
        false,
    )

    /**
     * The arguments are positional: nineteen colors, then two floats and a boolean, in
     * [SkinTokens]' parameter order.
     */
    val LIGHT_COLORS = SkinTokens(
        Color2(4278848010L),
        Color2(4279966491L),
        Color2(4280690214L),
        Color2(4280229663L),
        Color2(4281545523L),
        Color2(4278420917L),
        Color2(4278345344L),
        Color2(4278420917L),
        Color2(4294918273L),
        Color2(4294919482L),
        Color2(4292730333L),
        Color2(4293454056L),
        Color2(4289111718L),
        Color2(4285953654L),
        Color2(4278420917L),
        Color2(4279249459L),
        Color2(4293216333L),
        Color2(4282820440L),
        Color2(4294946848L),
        4f,
        200f,
        true,
    )

    val AMOLED_COLORS = SkinTokens(
        Color2(4279505940L),
        Color2(4279769112L),
        Color2(4280492835L),
        Color2(4279769112L),
        Color2(4281282351L),
        Color2(4293200148L),
        Color2(4289857296L),
        Color2(4293200148L),
        Color2(4294296856L),
        Color2(4293200148L),
        Color2(4294967295L),
        Color2(4294967295L),
        Color2(4289967027L),
        Color2(4286611584L),
        Color2(4294967295L),
        Color2(4280953386L),
        Color2(4293200148L),
        Color2(4282831721L),
        Color2(4294296856L),
        4f,
        0f,
        false,
    )

    val CLASSIC_COLORS = SkinTokens(
        Color2(4278914579L),
        Color2(4279375389L),
        Color2(4279968043L),
        Color2(4279507490L),
        Color2(4280955712L),
        Color2(4284410580L),
        Color2(4281193663L),
        Color2(4289170426L),
        Color2(4294688548L),
        Color2(4294668677L),
        Color2(4293521141L),
        Color2(4294310140L),
        Color2(4288457146L),
        Color2(4285299340L),
        Color2(4284410580L),
        Color2(4279384889L),
        Color2(4294668677L),
        Color2(4281652121L),
        Color2(4294688548L),
        18f,
        0f,
        false,
    )

    /** Built-in color tokens for the given skin style, chosen by its position in [SkinLayout]. */
    fun getColorsForStyle(style: SkinLayout): SkinTokens = when (style.ordinal) {
        // Selection is by ordinal, so reordering [SkinLayout] changes which palette each style
        // gets. Ordinal 0 and any ordinal above 3 get DARK_COLORS.
        1 -> LIGHT_COLORS
        2 -> AMOLED_COLORS
        3 -> CLASSIC_COLORS
        else -> DARK_COLORS
    }

    /** The active tokens, under the names the screens read them by. */
    @JvmStatic
    fun current(): SkinTokens = getColors()

    @JvmStatic
    fun colors(): SkinTokens = getColors()

    @JvmStatic
    @JvmName("palette") // The Java screens' form; Kotlin reads palette() as Compose colours
    fun tokenPalette(): SkinTokens = getColors()

    /** The active tokens as Compose colours, as the Kotlin screens read palette(). */
    @JvmName("skinPalette")
    fun palette(): SkinPalette = SkinPalette(getColors())

    /** palette() under the property form the IPTV settings read it by. */
    val palette: SkinPalette @JvmName("paletteColors") get() = palette()

    /** The IPTV settings' dim hint text, highlight (status lines, progress) and body text colours. */
    val mutedText get() = palette().textMuted
    val highlight get() = palette().accent
    val bodyText get() = palette().textPrimary

    /** The active skin's metrics ([getSettings]) under the name the history screen reads them by. */
    @JvmStatic
    fun metrics(): SkinMetrics = getSettings()

    /** The active skin's sizes as Dp (as `AppTheme.dimens`), as the search body reads them. */
    fun dimens(): SkinDimens = SkinDimens(getSettings(), getColors())
}
