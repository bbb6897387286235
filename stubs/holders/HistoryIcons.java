package holders;

import vector.ImageVector;

/** Stand-in: the cache of material-icons' Outlined.History under the invented name holders.HistoryIcons. */
public final class HistoryIcons {
    public static ImageVector historyIcon;

    private HistoryIcons() {}
}
