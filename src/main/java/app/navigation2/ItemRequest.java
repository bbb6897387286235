package app.navigation2;

/**
 * One entry of the navigation menu. id names the section ("settings", "movies", ...), the key
 * that the panel's navigation policy switches on and off.
 */
public final class ItemRequest implements model.LoungeItem {
    public final String id;
    // The route that opening the entry navigates to: the section's id.
    public final String path;
    // The key its switch in the settings' navigation section saves (ItemActionHandler): the id.
    public final String key;
    // A section names no channel (ItemActionHandler kind 0 reads it).
    public final String channelId = null;

    // The entry's label, and its icon beside it (selectedIcon while it is the open one): SettingsLabelLambda draws them.
    public final int titleRes;
    public final c2.f_2 icon;
    public final c2.f_2 selectedIcon;

    public ItemRequest(String id) {
        this(id, 0, null, null);
    }

    public ItemRequest(String id, int titleRes, c2.f_2 icon, c2.f_2 selectedIcon) {
        this.id = id;
        this.path = id;
        this.key = id;
        this.titleRes = titleRes;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }
}
