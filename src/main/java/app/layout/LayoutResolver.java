package app.layout;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Merges the layout overrides stored for one screen on top of the shared
 * layouts held by a DragResult.
 */
public abstract class LayoutResolver {
  /** Design canvas width. */
  public static final float DESIGN_WIDTH = 960f;

  /**
   * Apply the screen's browse overrides on top of the shared browse layout.
   * Returns the resulting BrowseLayout, or null if it has no content.
   */
  public static BrowseLayout resolveMainLayout(SkinLayoutGraph dragResult, String screenId) {
    // A screen with no stored layout gets null here and falls back to the shared layout.
    ScreenLayout screenLayout = dragResult.screens.get(screenId);
    BrowseLayout override = screenLayout != null ? screenLayout.browse : null;
    BrowseLayout defaults = dragResult.browse;

    // With no override the shared layout is returned as is, but still only when it has content.
    if (override == null) return defaults.isNotEmpty() ? defaults : null;

    // Each slot takes the override's value when non-null and the shared value otherwise, so null
    // means inherit and an override cannot clear a shared slot. Styles merge with override entries
    // replacing shared ones on duplicate keys. Hidden is a union, so an override can hide more but
    // never unhide.
    BrowseLayout resolved = new BrowseLayout(
        override.hero != null ? override.hero : defaults.hero,
        override.caption != null ? override.caption : defaults.caption,
        override.filters != null ? override.filters : defaults.filters,
        override.row != null ? override.row : defaults.row,
        override.text != null ? override.text : defaults.text,
        override.play != null ? override.play : defaults.play,
        override.titleAlign != null ? override.titleAlign : defaults.titleAlign,
        override.plotLines != null ? override.plotLines : defaults.plotLines,
        override.nav != null ? override.nav : defaults.nav,
        override.styles.isEmpty() ? defaults.styles : MapsKt.plus(defaults.styles, override.styles),
        SetsKt.plus(defaults.hidden, (Iterable) override.hidden));

    return resolved.isNotEmpty() ? resolved : null;
  }

  /** Apply the screen's detail overrides on top of the shared detail layout. Returns null if it has no content. */
  public static DetailLayout resolveDetailLayout(SkinLayoutGraph dragResult, String screenId) {
    ScreenLayout screenLayout = dragResult.screens.get(screenId);
    DetailLayout override = screenLayout != null ? screenLayout.detail : null;
    DetailLayout defaults = dragResult.detail;

    if (override == null) return defaults.isNotEmpty() ? defaults : null;

    DetailLayout resolved = new DetailLayout(
        override.poster != null ? override.poster : defaults.poster,
        override.title != null ? override.title : defaults.title,
        override.meta != null ? override.meta : defaults.meta,
        override.synopsis != null ? override.synopsis : defaults.synopsis,
        override.actions != null ? override.actions : defaults.actions,
        override.cast != null ? override.cast : defaults.cast,
        override.related != null ? override.related : defaults.related,
        override.episodes != null ? override.episodes : defaults.episodes,
        override.nav != null ? override.nav : defaults.nav,
        override.styles.isEmpty() ? defaults.styles : MapsKt.plus(defaults.styles, override.styles),
        SetsKt.plus(defaults.hidden, (Iterable) override.hidden));
    return resolved.isNotEmpty() ? resolved : null;
  }

  /** Banner / list screen: return the screen's list layout, or null when it sets nothing. */
  public static ListLayout resolveBannerLayout(SkinLayoutGraph dragResult, String screenId) {
    // Banner screens have no shared layout to fall back on, so only the screen's own list layout
    // counts.
    if (dragResult.screens == null) return null;
    ScreenLayout screenLayout = dragResult.screens.get(screenId);
    if (screenLayout == null || screenLayout.list == null) return null;
    ListLayout list = screenLayout.list;
    // A list layout that sets no slot, style or hidden entry counts as absent and yields null.
    boolean empty = list.topBar == null && list.filters == null && list.content == null &&
        list.styles.isEmpty() && list.hidden.isEmpty();
    return empty ? null : list;
  }

  /** A section's layout: the screen's browse layout, or null when it sets nothing. */
  public static BrowseLayout sectionFor(SkinLayoutGraph dragResult, String screenId) {
    return resolveMainLayout(dragResult, screenId);
  }
}
