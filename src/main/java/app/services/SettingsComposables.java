/*
 * Holds static p_2 instances, each built from false, an int key and a Function2 callback. The
 * first three wrap SettingsComposableLambda ids 0, 1 and 2; the rest wrap ContentSlot ids 7 to 10.
 */
package app.services;

import app.playback.ContentSlot;

import j1.p_2;

public abstract class SettingsComposables {
    /**
     * Id 0 selects the branch that draws the services title.
     */
    public static final p_2 navServicesItem = new p_2(false, 481112424, new SettingsComposableLambda(0));
    public static final p_2 usernameLabel = new p_2(false, -2139874881, new SettingsComposableLambda(1));
    public static final p_2 passwordLabel = new p_2(false, -958675224, new SettingsComposableLambda(2));
    public static final p_2 menuItemSelector = new p_2(false, 694046876, new ContentSlot(7));
    public static final p_2 fieldPlaceholder = new p_2(false, -162549883, new ContentSlot(8));
    public static final p_2 createFolderIcon = new p_2(false, 1301208909, new ContentSlot(9));
    public static final p_2 closeButton = new p_2(false, -471328145, new ContentSlot(10));
}
