package app.navigation2;

/**
 * One entry of the navigation menu. id names the section ("settings", "movies", ...), the key
 * that the panel's navigation policy switches on and off.
 */
public final class ItemRequest {
    public final String id;
    // The route that opening the entry navigates to: the section's id.
    public final String path;
    // The key its switch in the settings' navigation section saves (ItemActionHandler): the id.
    public final String key;
    // A section names no channel (ItemActionHandler kind 0 reads it).
    public final String channelId = null;

    public ItemRequest(String id) {
        this.id = id;
        this.path = id;
        this.key = id;
    }
}
