package app.navigation2;

/**
 * The destination a navigate call pops back to. It starts at the home route and can be moved, so
 * later navigate calls pop to the new target.
 */
public final class Destinations {
    public static Route popTarget = new Route("home");

    private Destinations() {}

    public static final class Route {
        public final String route;

        public Route(String route) {
            this.route = route;
        }
    }
}
