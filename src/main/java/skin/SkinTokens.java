/*
 * Holds one immutable set of skin colors and sizes: 19 colors stored as long values, a card corner
 * size, a nav-rail width and whether the rail shows labels. The constructor takes only those 22
 * inputs and fills every other public field as a copy of one of them, so an alias name can never
 * disagree with its source. copy builds a new instance from an old one, taking each color either
 * from the old object or from its arguments according to a bit mask. equals, hashCode and toString
 * all use the same 22 inputs, so instances with equal inputs are equal and hash alike.
 */
package skin;

import kotlin.ULong;

import helpers.StringBuilderFactory;

import graphics.ColorValue;

import app.util2.LayoutUtils;

import units.Dimension;

/**
 * The class and all its fields are final, so an instance never changes after construction; a
 * different look needs a new instance, usually made through copy.
 */
public final class SkinTokens {

    /**
     * Each color is a long that ColorValue formats and that equals compares with plain ==, so two
     * colors match only when every bit matches.
     */
    public final long background;

    public final long surface;

    public final long surfaceVariant;

    public final long card;

    public final long cardBorder;

    public final long accent;

    public final long accentDark;

    public final long secondary;

    public final long tertiary;

    public final long danger;

    public final long onBackground;

    public final long onSurface;

    public final long onSurfaceVariant;

    public final long onSurfaceDim;

    public final long focusBorder;

    public final long selectedItemBg;

    public final long error;

    public final long success;

    public final long ratingStar;

    /**
     * The two sizes are floats that Dimension formats and compares, unlike the colors, which are
     * compared with ==.
     */
    public final float cardCorner;

    public final float navRailWidth;

    /**
     * Not a color: it says whether the rail shows labels, and it takes part in equals and
     * hashCode.
     */
    public final boolean navRailShowsLabels;

    /**
     * The names the screens read the colors by; each is one of the 19 colors above.
     */
    public final long primary;

    /**
     * Holds accent, as selectedColor, settings, highlight, chipPrimary and accentColor also do.
     */
    public final long textAccent;

    public final long selectedColor;

    public final long settings;

    /**
     * This name and the next four (primaryText, text, bodyText, iconTint) all hold onSurface.
     */
    public final long textPrimary;

    public final long primaryText;

    public final long text;

    public final long bodyText;

    public final long iconTint;

    /**
     * titleColor, titleText, foreground and headlineText all hold onBackground.
     */
    public final long titleColor;

    public final long titleText;

    /**
     * textSecondary, secondaryText, unselectedColor, inputLabel and descriptionColor hold
     * onSurfaceVariant.
     */
    public final long textSecondary;

    public final long secondaryText;

    public final long unselectedColor;

    /**
     * The dim group: textTertiary, muted, mutedText, mutedTint, textMuted and hintColor all hold
     * onSurfaceDim.
     */
    public final long textTertiary;

    public final long muted;

    public final long mutedText;

    public final long mutedTint;

    /**
     * outline and divider both hold cardBorder; focusOutline holds focusBorder.
     */
    public final long outline;

    public final long focusOutline;

    /**
     * cardVariant, surfaceHighlight and chipSecondary hold surfaceVariant, while surfaceColor
     * holds surface.
     */
    public final long cardVariant;

    public final long surfaceColor;

    public final long foreground;

    public final long surfaceHighlight;

    public final long highlight;

    public final long textMuted;

    public final long inputLabel;

    public final long hintColor;

    /**
     * rating holds ratingStar; positive holds success, and negative holds error, as errorColor
     * also does.
     */
    public final long rating;

    public final long chipPrimary;

    public final long chipSecondary;

    public final long positive;

    public final long negative;

    public final long headlineText;

    public final long divider;

    /** The service panels' names (SkinInfoHolder): description text, accent and error. */
    public final long descriptionColor;

    public final long accentColor;

    public final long errorColor;

    /**
     * The only float alias: it holds cardCorner.
     */
    public final float cornerRadius;

    /** The background, as the artist header's gradient fades into it. */
    public final long a;

    /**
     * Takes only the 22 base values and fills the 40 other fields from them, so no alias can be
     * set on its own.
     */
    public SkinTokens(long background, long surface, long surfaceVariant, long card, long cardBorder, long accent, long accentDark, long secondary, long tertiary, long danger, long onBackground, long onSurface, long onSurfaceVariant, long onSurfaceDim, long focusBorder, long selectedItemBg, long error, long success, long ratingStar, float cardCorner, float navRailWidth, boolean navRailShowsLabels) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.card = card;
        this.cardBorder = cardBorder;
        this.accent = accent;
        this.accentDark = accentDark;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.danger = danger;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.onSurfaceDim = onSurfaceDim;
        this.focusBorder = focusBorder;
        this.selectedItemBg = selectedItemBg;
        this.error = error;
        this.success = success;
        this.ratingStar = ratingStar;
        this.cardCorner = cardCorner;
        this.navRailWidth = navRailWidth;
        this.navRailShowsLabels = navRailShowsLabels;
        // Each alias is read from a parameter, so the order of these assignments does not matter
        // and every alias equals its base field for the object's whole life.
        this.primary = accent;
        this.a = background;
        this.textAccent = accent;
        this.selectedColor = accent;
        this.settings = accent;
        this.textPrimary = onSurface;
        this.primaryText = onSurface;
        this.text = onSurface;
        this.bodyText = onSurface;
        this.iconTint = onSurface;
        this.titleColor = onBackground;
        this.titleText = onBackground;
        this.textSecondary = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.unselectedColor = onSurfaceVariant;
        this.textTertiary = onSurfaceDim;
        this.muted = onSurfaceDim;
        this.mutedText = onSurfaceDim;
        this.mutedTint = onSurfaceDim;
        this.outline = cardBorder;
        this.focusOutline = focusBorder;
        this.cardVariant = surfaceVariant;
        this.surfaceColor = surface;
        this.foreground = onBackground;
        this.surfaceHighlight = surfaceVariant;
        this.highlight = accent;
        this.textMuted = onSurfaceDim;
        this.inputLabel = onSurfaceVariant;
        this.hintColor = onSurfaceDim;
        this.rating = ratingStar;
        this.chipPrimary = accent;
        this.chipSecondary = surfaceVariant;
        this.positive = success;
        this.negative = error;
        this.descriptionColor = onSurfaceVariant;
        this.accentColor = accent;
        this.errorColor = error;
        this.headlineText = onBackground;
        this.divider = cardBorder;
        this.cornerRadius = cardCorner;
    }

    /** Copies the tokens; a set bit in the mask keeps the existing value for that color. */
    public static SkinTokens copy(SkinTokens skinTokens, long background, long surface, long surfaceVariant, long card, long cardBorder, long accent, long accentDark, long secondary, long tertiary, long danger, long onBackground, long onSurface, long onSurfaceVariant, long onSurfaceDim, long focusBorder, long selectedItemBg, long error, long success, long ratingStar, int mask) {
        // Bit n of the mask stands for the nth color in constructor order, from 1 for background
        // up to 262144 for ratingStar. For example, mask 33 (1 + 32) keeps background and accent
        // from skinTokens and takes the other 17 colors from the arguments; mask 0 takes all 19
        // from the arguments.
        long newBackground = (mask & 1) != 0 ? skinTokens.background : background;
        long newSurface = (mask & 2) != 0 ? skinTokens.surface : surface;
        long newSurfaceVariant = (mask & 4) != 0 ? skinTokens.surfaceVariant : surfaceVariant;
        long newCard = (mask & 8) != 0 ? skinTokens.card : card;
        long newCardBorder = (mask & 16) != 0 ? skinTokens.cardBorder : cardBorder;
        long newAccent = (mask & 32) != 0 ? skinTokens.accent : accent;
        long newAccentDark = (mask & 64) != 0 ? skinTokens.accentDark : accentDark;
        long newSecondary = (mask & 128) != 0 ? skinTokens.secondary : secondary;
        long newTertiary = (mask & 256) != 0 ? skinTokens.tertiary : tertiary;
        long newDanger = (mask & 512) != 0 ? skinTokens.danger : danger;
        long newOnBackground = (mask & 1024) != 0 ? skinTokens.onBackground : onBackground;
        long newOnSurface = (mask & 2048) != 0 ? skinTokens.onSurface : onSurface;
        long newOnSurfaceVariant = (mask & 4096) != 0 ? skinTokens.onSurfaceVariant : onSurfaceVariant;
        long newOnSurfaceDim = (mask & 8192) != 0 ? skinTokens.onSurfaceDim : onSurfaceDim;
        long newFocusBorder = (mask & 16384) != 0 ? skinTokens.focusBorder : focusBorder;
        long newSelectedItemBg = (32768 & mask) != 0 ? skinTokens.selectedItemBg : selectedItemBg;
        long newError = (65536 & mask) != 0 ? skinTokens.error : error;
        long newSuccess = (131072 & mask) != 0 ? skinTokens.success : success;
        long newRatingStar = (mask & 262144) != 0 ? skinTokens.ratingStar : ratingStar;
        // The sizes and the rail flag have neither an argument nor a mask bit, so the copy always
        // keeps the source's values for them.
        float cardCorner = skinTokens.cardCorner;
        float navRailWidth = skinTokens.navRailWidth;
        boolean navRailShowsLabels = skinTokens.navRailShowsLabels;
        skinTokens.getClass();
        // The constructor rebuilds every alias from the new base values, so the copy's aliases
        // follow the chosen colors.
        return new SkinTokens(newBackground, newSurface, newSurfaceVariant, newCard, newCardBorder, newAccent, newAccentDark, newSecondary, newTertiary, newDanger, newOnBackground, newOnSurface, newOnSurfaceVariant, newOnSurfaceDim, newFocusBorder, newSelectedItemBg, newError, newSuccess, newRatingStar, cardCorner, navRailWidth, navRailShowsLabels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SkinTokens)) {
            return false;
        }
        SkinTokens skinTokens = (SkinTokens) obj;
        int stable = ColorValue.stable;
        // Compares only the 22 base inputs; the aliases are derived from them, so checking them
        // would add nothing. The sizes go through Dimension.areEqual instead of ==.
        return this.background == skinTokens.background && this.surface == skinTokens.surface && this.surfaceVariant == skinTokens.surfaceVariant && this.card == skinTokens.card && this.cardBorder == skinTokens.cardBorder && this.accent == skinTokens.accent && this.accentDark == skinTokens.accentDark && this.secondary == skinTokens.secondary && this.tertiary == skinTokens.tertiary && this.danger == skinTokens.danger && this.onBackground == skinTokens.onBackground && this.onSurface == skinTokens.onSurface && this.onSurfaceVariant == skinTokens.onSurfaceVariant && this.onSurfaceDim == skinTokens.onSurfaceDim && this.focusBorder == skinTokens.focusBorder && this.selectedItemBg == skinTokens.selectedItemBg && this.error == skinTokens.error && this.success == skinTokens.success && this.ratingStar == skinTokens.ratingStar && Dimension.areEqual(this.cardCorner, skinTokens.cardCorner) && Dimension.areEqual(this.navRailWidth, skinTokens.navRailWidth) && this.navRailShowsLabels == skinTokens.navRailShowsLabels;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // Folds the 19 colors in constructor order, starting from background's hash times 31 and
        // passing each further color, with the factor 31, to LayoutUtils.hashLong.
        int colorsHash = LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(LayoutUtils.hashLong(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.surfaceVariant), 31, this.card), 31, this.cardBorder), 31, this.accent), 31, this.accentDark), 31, this.secondary), 31, this.tertiary), 31, this.danger), 31, this.onBackground), 31, this.onSurface), 31, this.onSurfaceVariant), 31, this.onSurfaceDim), 31, this.focusBorder), 31, this.selectedItemBg), 31, this.error), 31, this.success), 31, this.ratingStar);
        // The two sizes are folded in next through StringBuilderFactory.hashFloat, and the flag's
        // hash is added last, so every input that equals checks also feeds the hash and equal
        // objects hash alike.
        int cornerHash = StringBuilderFactory.hashFloat(this.cardCorner, colorsHash, 31);
        int railHash = StringBuilderFactory.hashFloat(this.navRailWidth, cornerHash, 31);
        return Boolean.hashCode(this.navRailShowsLabels) + railHash;
    }

    @Override
    public final String toString() {
        // Only the 22 base inputs are printed: colors through ColorValue.toText and sizes through
        // Dimension.toText.
        String backgroundText = ColorValue.toText(this.background);
        String surfaceText = ColorValue.toText(this.surface);
        String surfaceVariantText = ColorValue.toText(this.surfaceVariant);
        String cardText = ColorValue.toText(this.card);
        String cardBorderText = ColorValue.toText(this.cardBorder);
        String accentText = ColorValue.toText(this.accent);
        String accentDarkText = ColorValue.toText(this.accentDark);
        String secondaryText = ColorValue.toText(this.secondary);
        String tertiaryText = ColorValue.toText(this.tertiary);
        String dangerText = ColorValue.toText(this.danger);
        String onBackgroundText = ColorValue.toText(this.onBackground);
        String onSurfaceText = ColorValue.toText(this.onSurface);
        String onSurfaceVariantText = ColorValue.toText(this.onSurfaceVariant);
        String onSurfaceDimText = ColorValue.toText(this.onSurfaceDim);
        String focusBorderText = ColorValue.toText(this.focusBorder);
        String selectedItemBgText = ColorValue.toText(this.selectedItemBg);
        String errorText = ColorValue.toText(this.error);
        String successText = ColorValue.toText(this.success);
        String ratingStarText = ColorValue.toText(this.ratingStar);
        String cardCornerText = Dimension.toText(this.cardCorner);
        String navRailWidthText = Dimension.toText(this.navRailWidth);
        // Each appendAll call adds a value, a label, the next value and the next label, so labels
        // and values alternate; the calls must stay in this order for each label to sit before its
        // own value.
        StringBuilder builder = StringBuilderFactory.builderOf("SkinTokens(background=", backgroundText, ", surface=", surfaceText, ", surfaceVariant=");
        LayoutUtils.appendAll(builder, surfaceVariantText, ", card=", cardText, ", cardBorder=");
        LayoutUtils.appendAll(builder, cardBorderText, ", accent=", accentText, ", accentDark=");
        LayoutUtils.appendAll(builder, accentDarkText, ", secondary=", secondaryText, ", tertiary=");
        LayoutUtils.appendAll(builder, tertiaryText, ", danger=", dangerText, ", onBackground=");
        LayoutUtils.appendAll(builder, onBackgroundText, ", onSurface=", onSurfaceText, ", onSurfaceVariant=");
        LayoutUtils.appendAll(builder, onSurfaceVariantText, ", onSurfaceDim=", onSurfaceDimText, ", focusBorder=");
        LayoutUtils.appendAll(builder, focusBorderText, ", selectedItemBg=", selectedItemBgText, ", error=");
        LayoutUtils.appendAll(builder, errorText, ", success=", successText, ", ratingStar=");
        LayoutUtils.appendAll(builder, ratingStarText, ", cardCorner=", cardCornerText, ", navRailWidth=");
        builder.append(navRailWidthText);
        builder.append(", navRailShowsLabels=");
        builder.append(this.navRailShowsLabels);
        builder.append(")");
        return builder.toString();
    }

    /** The names the Kotlin screens read the colors by; each is one of the 19 colors above. */
    public final long getBodyColor() {
        return this.onSurface;
    }

    /**
     * A getter form of an alias: like the headlineText field, it reads onBackground.
     */
    public final long getHeadlineText() {
        return this.onBackground;
    }

    /**
     * card has no field alias, so this getter is its only other name.
     */
    public final long getCardBackground() {
        return this.card;
    }
}
