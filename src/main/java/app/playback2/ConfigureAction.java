/*
 * Supplies thirty single-argument configuration blocks in one Function1 class, chosen by kind.
 * Kinds 0 to 25 set the theme on a ScreenState's options to either the default or the alternate
 * theme from AppDefaults, some also store a default value, and all of them return Unit. Kinds 26
 * and 28 and the default branch return a value computed from their argument instead. Kind 27 fills
 * in a SearchState and returns Unit. Each branch casts the argument to its own type, so a
 * mismatched kind throws ClassCastException.
 */
package app.playback2;

import g8.AppDefaults;
import g8.ScreenState;
import g8.SearchState;
import g8.Theme;
import m1.MapWrapper;
import app.navigation2.Destinations;

import java.net.InetAddress;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureAction implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 28, negative ones included, falls to the
     * map-wrapping default.
     */
    public final int kind;

    public ConfigureAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Both themes are read once before the switch so that every branch can pick one. No branch
        // writes to AppDefaults.
        Theme altTheme = AppDefaults.altTheme;
        Theme theme = AppDefaults.theme;
        switch (kind) {
            case 0:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 1:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 2:
                ((ScreenState) obj).options.theme = altTheme;
                return Unit.INSTANCE;
            case 3:
                ScreenState createDefault = (ScreenState) obj;
                createDefault.options.theme = theme;
                // An empty string is stored as the default. Other kinds store tv, Sources, play or
                // the integer 0 instead.
                createDefault.setDefaultValue("");
                return Unit.INSTANCE;
            case 4:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 5:
                ((ScreenState) obj).options.theme = altTheme;
                return Unit.INSTANCE;
            case 6:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 7:
                ScreenState createDefault2 = (ScreenState) obj;
                createDefault2.options.theme = theme;
                createDefault2.setDefaultValue("");
                return Unit.INSTANCE;
            case 8:
                ScreenState createDefault3 = (ScreenState) obj;
                createDefault3.options.theme = theme;
                createDefault3.setDefaultValue("");
                return Unit.INSTANCE;
            case 9:
                ScreenState createDefault4 = (ScreenState) obj;
                createDefault4.options.theme = theme;
                // Kind 9 stores tv as its default, together with the default theme.
                createDefault4.setDefaultValue("tv");
                return Unit.INSTANCE;
            case 10:
                ScreenState createDefault5 = (ScreenState) obj;
                createDefault5.options.theme = theme;
                createDefault5.setDefaultValue("");
                return Unit.INSTANCE;
            case 11:
                ScreenState createDefault6 = (ScreenState) obj;
                createDefault6.options.theme = altTheme;
                // Here the default is the integer 0, not a string. Kinds 11, 12, 13, 19 and 20
                // each pair the alternate theme with this numeric default.
                createDefault6.setDefaultValue(0);
                return Unit.INSTANCE;
            case 12:
                ScreenState createDefault7 = (ScreenState) obj;
                createDefault7.options.theme = altTheme;
                createDefault7.setDefaultValue(0);
                return Unit.INSTANCE;
            case 13:
                ScreenState createDefault8 = (ScreenState) obj;
                createDefault8.options.theme = altTheme;
                createDefault8.setDefaultValue(0);
                return Unit.INSTANCE;
            case 14:
                ScreenState createDefault9 = (ScreenState) obj;
                createDefault9.options.theme = theme;
                createDefault9.setDefaultValue("");
                return Unit.INSTANCE;
            case 15:
                ScreenState createDefault10 = (ScreenState) obj;
                createDefault10.options.theme = theme;
                createDefault10.setDefaultValue("");
                return Unit.INSTANCE;
            case 16:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 17:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 18:
                ScreenState createDefault11 = (ScreenState) obj;
                createDefault11.options.theme = theme;
                // Kind 18 stores the literal Sources as its default.
                createDefault11.setDefaultValue("Sources");
                return Unit.INSTANCE;
            case 19:
                ScreenState createDefault12 = (ScreenState) obj;
                createDefault12.options.theme = altTheme;
                createDefault12.setDefaultValue(0);
                return Unit.INSTANCE;
            case 20:
                ScreenState createDefault13 = (ScreenState) obj;
                createDefault13.options.theme = altTheme;
                createDefault13.setDefaultValue(0);
                return Unit.INSTANCE;
            case 21:
                ScreenState createDefault14 = (ScreenState) obj;
                createDefault14.options.theme = theme;
                // Kind 21 stores play as its default, together with the default theme.
                createDefault14.setDefaultValue("play");
                return Unit.INSTANCE;
            case 22:
                ScreenState createDefault15 = (ScreenState) obj;
                createDefault15.options.theme = altTheme;
                // Kinds 22 and 25 set only the alternate theme and leave any default value as it
                // was. Kind 24 does the same with the default theme.
                return Unit.INSTANCE;
            case 23:
                ((ScreenState) obj).options.theme = theme;
                return Unit.INSTANCE;
            case 24:
                ScreenState createDefault16 = (ScreenState) obj;
                createDefault16.options.theme = theme;
                return Unit.INSTANCE;
            case 25:
                ScreenState createDefault17 = (ScreenState) obj;
                createDefault17.options.theme = altTheme;
                return Unit.INSTANCE;
            case 26:
                Map.Entry it2 = (Map.Entry) obj;
                // Joins one map entry as key=value by string concatenation, so an entry from a to
                // 1 gives a=1. A null key or value prints as null.
                return it2.getKey() + "=" + it2.getValue();
            case 27:
                SearchState updateQuery = (SearchState) obj;
                // The route is copied from the pop target destination, and targetId -1 is stored
                // next to it.
                String route = Destinations.popTarget.route;
                updateQuery.setRoute(route);
                updateQuery.targetId = -1;
                updateQuery.inclusive = false;
                Unit unit = Unit.INSTANCE;
                updateQuery.inclusive = true;
                updateQuery.restoreState = false;
                updateQuery.singleTop = true;
                // After these writes the state is inclusive true, restoreState false and singleTop
                // true, because the later assignment to inclusive replaces the earlier false.
                return Unit.INSTANCE;
            case 28:
                InetAddress e = (InetAddress) obj;
                String hostAddress = e.getHostAddress();
                return hostAddress;
            default:
                // Any other kind wraps the argument map in a new MapWrapper on every call.
                return new MapWrapper((Map) obj);
        }
    }
}
