/*
 * Builds shared p_2 wrappers once, at class load, and exposes them as public static finals so
 * every caller reuses the same instance. Each wrapper pairs false, a fixed integer, and either a
 * SettingsComposableLambda or a ContentSlot chosen by index. Some fields are second names for
 * instances already built. These are plain reference copies, so both names compare equal with ==.
 * The static block and the field initializers after it run in text order, so every alias must be
 * assigned after its target.
 */
package app.settings;

import app.playback.ContentSlot;
import app.services.SettingsComposableLambda;

import j1.p_2;

/**
 * Shared composable lambda instances.
 */
public abstract class SettingKeys {
    /**
     * Each settingsLambda field carries its index in its name: settingsLambda4 wraps
     * SettingsComposableLambda(4), and so on up to 24.
     */
    public static final p_2 settingsLambda4;
    /**
     * Likewise, each contentSlot field wraps the ContentSlot with the number in its name, from 12
     * to 28.
     */
    public static final p_2 contentSlot12;
    public static final p_2 contentSlot18;
    public static final p_2 settingsLambda16;
    public static final p_2 settingsLambda17;
    public static final p_2 contentSlot24;
    public static final p_2 contentSlot25;
    public static final p_2 settingsLambda18;
    public static final p_2 settingsLambda19;
    public static final p_2 settingsLambda20;
    public static final p_2 settingsLambda11;
    public static final p_2 settingsLambda14;
    public static final p_2 settingsLambda21;
    public static final p_2 settingsLambda22;
    public static final p_2 settingsLambda23;
    public static final p_2 contentSlot26;
    public static final p_2 contentSlot27;
    public static final p_2 settingsLambda24;
    public static final p_2 contentSlot28;
    public static final p_2 settingsLambda5;
    public static final p_2 contentSlot13;
    public static final p_2 settingsLambda6;
    public static final p_2 contentSlot14;
    public static final p_2 settingsLambda7;
    public static final p_2 contentSlot15;
    public static final p_2 settingsLambda8;
    public static final p_2 settingsLambda9;
    public static final p_2 settingsLambda10;
    public static final p_2 contentSlot16;
    public static final p_2 contentSlot17;
    public static final p_2 contentSlot19;
    public static final p_2 contentSlot20;
    public static final p_2 contentSlot21;
    public static final p_2 settingsLambda12;
    public static final p_2 contentSlot22;
    public static final p_2 contentSlot23;
    public static final p_2 settingsLambda13;
    public static final p_2 settingsLambda15;

    // The storage folder picker's buttons (SettingsSectionLambda) and the storage-permission
    // dialog's grant button (ComposableLambdaHost) under the names those callers use.
    public static final p_2 headerActionContent;
    /**
     * headerCancelContent and the three fields below are further aliases. cancelContent is
     * contentSlot17, confirmContent is contentSlot19 and textButtonContent is contentSlot12, so
     * each pair names one shared object.
     */
    public static final p_2 headerCancelContent;
    public static final p_2 cancelContent;
    public static final p_2 confirmContent;
    public static final p_2 textButtonContent;

    // The labels of the five buttons DialogContentLambda cases 5 to 9 draw: the three bordered
    // ones are the profile choices (create local profile, sign in, create account), the two plain
    // ones the sign-in and cancel buttons. Read from what ContentSlot 2 to 5 and 11 draw; nothing
    // else holds those cases.
    public static final p_2 plainIconContent;
    /**
     * Unlike the aliases above, these five fields get p_2 objects of their own, created at the end
     * of the static block, and no other field shares them.
     */
    public static final p_2 borderedIconContent;
    public static final p_2 outlinedIconContent;
    public static final p_2 framedIconContent;
    public static final p_2 simpleIconContent;

    static {
        // Each wrapper is created exactly once here. Every one gets false as its first argument,
        // and the integer differs from one wrapper to the next.
        settingsLambda4 = new p_2(false, 287197079, new SettingsComposableLambda(4));
        contentSlot12 = new p_2(false, 2109359820, new ContentSlot(12));
        contentSlot18 = new p_2(false, 740899210, new ContentSlot(18));
        settingsLambda16 = new p_2(false, -713532443, new SettingsComposableLambda(16));
        settingsLambda17 = new p_2(false, -1397762748, new SettingsComposableLambda(17));
        contentSlot24 = new p_2(false, -1368125409, new ContentSlot(24));
        contentSlot25 = new p_2(false, 1164016161, new ContentSlot(25));
        settingsLambda18 = new p_2(false, -1094651994, new SettingsComposableLambda(18));
        settingsLambda19 = new p_2(false, -1374850832, new SettingsComposableLambda(19));
        settingsLambda20 = new p_2(false, -486803737, new SettingsComposableLambda(20));
        settingsLambda11 = new p_2(false, -674809506, new SettingsComposableLambda(11));
        settingsLambda14 = new p_2(false, 374074069, new SettingsComposableLambda(14));
        settingsLambda21 = new p_2(false, -1050285145, new SettingsComposableLambda(21));
        settingsLambda22 = new p_2(false, -2054779170, new SettingsComposableLambda(22));
        settingsLambda23 = new p_2(false, 493170335, new SettingsComposableLambda(23));
        contentSlot26 = new p_2(false, -1741211537, new ContentSlot(26));
        contentSlot27 = new p_2(false, 1033015842, new ContentSlot(27));
        settingsLambda24 = new p_2(false, -1327956951, new SettingsComposableLambda(24));
        contentSlot28 = new p_2(false, -1748992191, new ContentSlot(28));
        settingsLambda5 = new p_2(false, 360951002, new SettingsComposableLambda(5));
        contentSlot13 = new p_2(false, 473071301, new ContentSlot(13));
        settingsLambda6 = new p_2(false, 1238173580, new SettingsComposableLambda(6));
        contentSlot14 = new p_2(false, -1378715425, new ContentSlot(14));
        settingsLambda7 = new p_2(false, -2003389402, new SettingsComposableLambda(7));
        contentSlot15 = new p_2(false, -1669542067, new ContentSlot(15));
        settingsLambda8 = new p_2(false, 264452436, new SettingsComposableLambda(8));
        settingsLambda9 = new p_2(false, -1355789040, new SettingsComposableLambda(9));
        settingsLambda10 = new p_2(false, 781691129, new SettingsComposableLambda(10));
        contentSlot16 = new p_2(false, 930229807, new ContentSlot(16));
        contentSlot17 = new p_2(false, 1817786334, new ContentSlot(17));
        contentSlot19 = new p_2(false, 689082631, new ContentSlot(19));
        contentSlot20 = new p_2(false, -751240353, new ContentSlot(20));
        contentSlot21 = new p_2(false, 1755857121, new ContentSlot(21));
        settingsLambda12 = new p_2(false, -279954650, new SettingsComposableLambda(12));
        contentSlot22 = new p_2(false, 533010568, new ContentSlot(22));
        contentSlot23 = new p_2(false, 377030026, new ContentSlot(23));
        settingsLambda13 = new p_2(false, -1827962225, new SettingsComposableLambda(13));
        settingsLambda15 = new p_2(false, -262459990, new SettingsComposableLambda(15));
        // These copies need their targets assigned above them. If moved before settingsLambda9 or
        // contentSlot17 is set, headerActionContent or cancelContent would hold null for good,
        // since a static final is assigned only once.
        headerActionContent = settingsLambda9;
        headerCancelContent = settingsLambda10;
        cancelContent = contentSlot17;
        confirmContent = contentSlot19;
        textButtonContent = contentSlot12;
        // The ContentSlot indexes used here (11, 2, 3, 4 and 5) appear in no other field, so these
        // are this class's only wrappers for those slots.
        plainIconContent = new p_2(false, 1305371211, new ContentSlot(11));
        borderedIconContent = new p_2(false, -1190627468, new ContentSlot(2));
        outlinedIconContent = new p_2(false, 1823401597, new ContentSlot(3));
        framedIconContent = new p_2(false, -593716850, new ContentSlot(4));
        simpleIconContent = new p_2(false, 852093463, new ContentSlot(5));
    }

    // The two-choice tab row's labels (OptionRowContent's other variant, which nothing builds): the sign-in
    // and create-account tabs of the profile form (inferred).
    public static final p_2 Key09 = settingsLambda19;
    /**
     * Key10 is settingsLambda20 itself, as Key09 is settingsLambda19. Both initializers run after
     * the static block because Java runs static initializers in source order. Placed above the
     * block, they would copy null.
     */
    public static final p_2 Key10 = settingsLambda20;
}
