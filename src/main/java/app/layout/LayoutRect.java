/*
 * Holds a fixed rectangle as four float fields, set once in the constructor. Equality and toString
 * both go through Dimension helpers field by field.
 */
package app.layout;

import app.unit.Dimension;

/**
 * A positioned rectangle: x, y, width and height.
 */
public final class LayoutRect {
  public final float left;
  public final float top;
  public final float width;
  public final float height;

  public LayoutRect(float left, float top, float width, float height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return "LayoutRect(" +
        "x=" + Dimension.format(left) + ", " +
        "y=" + Dimension.format(top) + ", " +
        "w=" + Dimension.format(width) + ", " +
        "h=" + Dimension.format(height) +
        ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LayoutRect)) return false;
    LayoutRect o = (LayoutRect) other;
    // Compares left, top, width and height in that order with Dimension.areEqual instead of ==,
    // stopping at the first pair that differs.
    return Dimension.areEqual(left, o.left) &&
        Dimension.areEqual(top, o.top) &&
        Dimension.areEqual(width, o.width) &&
        Dimension.areEqual(height, o.height);
  }

  @Override
  public int hashCode() {
    // Folds the four float hashes in field order, multiplying the running value by 31 before
    // adding each next one.
    int r = Float.hashCode(left);
    r = 31 * r + Float.hashCode(top);
    r = 31 * r + Float.hashCode(width);
    r = 31 * r + Float.hashCode(height);
    return r;
  }
}
