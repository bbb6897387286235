package app.layout;

import app.unit.Dimension;

/**
 * Layout metrics of a skin.
 */
public final class SkinMetrics {
  public final float screenStart;
  public final float screenEnd;
  public final float cardWidth;
  public final float rowHeight;
  public final float wideCardWidth;
  public final float landscapeCardWidth;
  public final float landscapeCardHeight;
  public final float episodeCardWidth;
  public final float billboardHeight;
  public final float posterWidth;
  public final float posterHeight;
  /**
   * The Arctic Zephyr video grid's cell width and cell gap, as ComposableLambdaHost reads them
   * (spacing, padding). No skin value names them: the cell takes the landscape card's width and
   * the gap GridDimensions' 12. Both follow from the values above, so equals and hashCode leave
   * them out.
   */
  public final float spacing;
  public final float padding;
  // The screen edges and the billboard under the names the Java screens read them by.
  public final float startPadding, endPadding, headerHeight;
  // The screen edges as the TV detail's sections pad their titles and rows.
  public final float contentPaddingStart, contentPaddingEnd;

  /**
   * All eleven values are floats stored in parameter order, so swapping two arguments at a call
   * site still compiles and silently mixes up metrics.
   */
  public SkinMetrics(float screenStart, float screenEnd, float cardWidth, float rowHeight, float wideCardWidth, float landscapeCardWidth, float landscapeCardHeight, float episodeCardWidth, float billboardHeight, float posterWidth, float posterHeight) {
    this.screenStart = screenStart;
    this.screenEnd = screenEnd;
    this.cardWidth = cardWidth;
    this.rowHeight = rowHeight;
    this.wideCardWidth = wideCardWidth;
    this.landscapeCardWidth = landscapeCardWidth;
    this.landscapeCardHeight = landscapeCardHeight;
    this.episodeCardWidth = episodeCardWidth;
    this.billboardHeight = billboardHeight;
    this.posterWidth = posterWidth;
    this.posterHeight = posterHeight;
    this.spacing = landscapeCardWidth;
    this.padding = 12;
    this.startPadding = screenStart;
    this.endPadding = screenEnd;
    this.headerHeight = billboardHeight;
    this.contentPaddingStart = screenStart;
    this.contentPaddingEnd = screenEnd;
  }

  /**
   * The side panel that the Arctic Zephyr history screen places beside its list. No skin value
   * names it, so it takes the billboard's size.
   */
  public float getSidePanelWidth() {
    return billboardHeight;
  }

  @Override public String toString() {
    // Every value goes through Dimension.format, so the output shows formatted numbers, not raw
    // floats.
    return "SkinMetrics(" +
        "screenStart=" + Dimension.format(screenStart) + ", " +
        "screenEnd=" + Dimension.format(screenEnd) + ", " +
        "cardWidth=" + Dimension.format(cardWidth) + ", " +
        "rowHeight=" + Dimension.format(rowHeight) + ", " +
        "wideCardWidth=" + Dimension.format(wideCardWidth) + ", " +
        "landscapeCardWidth=" + Dimension.format(landscapeCardWidth) + ", " +
        "landscapeCardHeight=" + Dimension.format(landscapeCardHeight) + ", " +
        "episodeCardWidth=" + Dimension.format(episodeCardWidth) + ", " +
        "billboardHeight=" + Dimension.format(billboardHeight) + ", " +
        "posterWidth=" + Dimension.format(posterWidth) + ", " +
        "posterHeight=" + Dimension.format(posterHeight) + ")";
  }
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SkinMetrics)) return false;
    SkinMetrics o = (SkinMetrics) other;
    // Every field takes part in the comparison. A new field must be added here, in hashCode and in
    // toString alike, or equal objects may print or hash differently.
    return Dimension.areEqual(screenStart, o.screenStart) && Dimension.areEqual(screenEnd, o.screenEnd) && Dimension.areEqual(cardWidth, o.cardWidth) && Dimension.areEqual(rowHeight, o.rowHeight) && Dimension.areEqual(wideCardWidth, o.wideCardWidth) && Dimension.areEqual(landscapeCardWidth, o.landscapeCardWidth) && Dimension.areEqual(landscapeCardHeight, o.landscapeCardHeight) && Dimension.areEqual(episodeCardWidth, o.episodeCardWidth) && Dimension.areEqual(billboardHeight, o.billboardHeight) && Dimension.areEqual(posterWidth, o.posterWidth) && Dimension.areEqual(posterHeight, o.posterHeight);
  }
  @Override public int hashCode() {
    // Fields fold in declaration order as r = 31 * r + hash of the next field. The int arithmetic
    // overflows and wraps without error, which is normal for hash codes. Reordering these lines
    // changes every resulting value.
    int r = Float.hashCode(screenStart);
    r = 31 * r + Float.hashCode(screenEnd);
    r = 31 * r + Float.hashCode(cardWidth);
    r = 31 * r + Float.hashCode(rowHeight);
    r = 31 * r + Float.hashCode(wideCardWidth);
    r = 31 * r + Float.hashCode(landscapeCardWidth);
    r = 31 * r + Float.hashCode(landscapeCardHeight);
    r = 31 * r + Float.hashCode(episodeCardWidth);
    r = 31 * r + Float.hashCode(billboardHeight);
    r = 31 * r + Float.hashCode(posterWidth);
    r = 31 * r + Float.hashCode(posterHeight);
    return r;
  }
}
