package app.navigation2;

/**
 * The keys of the top-level routes that PlaybackCheckAction compares. HOME's key is the home
 * route, the start of the graph.
 */
public enum NavigationTargets {
    HOME("home");

    public final String key;

    NavigationTargets(String key) {
        this.key = key;
    }
}
