// Stand-in for Jetpack Navigation's NavOptionsBuilder under its obfuscated name (g8.SearchState):
// the pop-up-to target, by route or id, and the flags of a navigate call.
package g8;

public final class SearchState {
    public String route;
    public int targetId;
    public boolean inclusive;
    public boolean restoreState;
    public boolean singleTop;

    public final void setRoute(String route) {
        this.route = route;
    }
}
