package app.navigation2;

/**
 * One entry of the navigation menu. id names the section ("settings", "movies", ...), the key
 * that the panel's navigation policy switches on and off.
 */
public final class ItemRequest {
    public final String id;
    // The route that opening the entry navigates to: the section's id.
    public final String path;

    public ItemRequest(String id) {
        this.id = id;
        this.path = id;
    }
}
