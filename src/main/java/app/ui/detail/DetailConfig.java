/*
 * Packs many small two-argument callbacks into one class. The integer fixed at construction picks
 * which branch of invoke runs on each call. The branches fall into a few kinds. Composable bodies
 * render a caption, text, an icon, a progress indicator or a header, or just skip their group. Key
 * builders join a list index with an item field. Saver-style branches turn navigation state, a
 * scroll position or a registry of saved maps into storable values. Other branches fold coroutine
 * contexts through helpers. Case 24 keeps a built icon in a static cache, and case 19 writes into
 * the map it is handed.
 */
package app.ui.detail;

import app.callbacks.LayoutKt;
import app.callbacks.SizeModifiers;

import android.os.Bundle;

import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.HiAnimeItem;
import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbSeason;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import app.util.AppUtils;

import androidx.core.os.BundleKt;

import collection.ComposeSession;

import flow.FlowUtils;

import graphics.Color2;
import graphics.SolidBrush;

import iconcache.IconCache;

import icons.AppIcons;

import images.CompletedIcons;

import layout.ScrollOrientation;

import lists.ListContinuation;

import material.IconKt;
import material.ProgressIndicatorKt;
import material.Text;

import navigation.BackStackEntryState;
import navigation.Navigator;
import navigation.NavigatorActions;
import navigation.NavigatorHost;
import navigation.NavigatorStateEntry;

import navstate.NavigatorSaveState;

import pairs.ResultKeys;

import painter.Painter;

import paths.PathFactory;

import resources.StringResources;

import runtime.Composer;

import saveable.MapWrapper;
import saveable.TextureState;
import saveable.ViewState;

import savedstate.ErrorIconHolder;

import ui.ModifierCompanion;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

import app.storage.entity.WatchlistItem;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineContextKt;
import coroutines.ConcurrentWeakMap;
import coroutines.SafeCollector;

public final class DetailConfig implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have their own case, and every other
     * value, negative ones included, falls to the default key builder.
     */
    public final int variant;

    public DetailConfig(int variant) {
        this.variant = variant;
    }

    // Builds a bundle from an empty set of key/value pairs.
    private static Bundle newBundle() {
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList pairList = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ResultKeys.addPair(entry, (String) entry.getKey(), pairList);
            }
            pairs = (Pair[]) pairList.toArray(new Pair[0]);
        }
        // A copy of the pair array is passed as the varargs, so the bundle holds one entry per
        // pair; with zero pairs it is an empty bundle that case 7 then fills.
        return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    /**
     * Casts both arguments to the types the chosen branch expects, so a mismatched argument throws
     * ClassCastException and a null where an int is expected throws NullPointerException on
     * unboxing. Composable branches return Unit and key branches return a String. The saver
     * branches can return null to mean there is nothing to store.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Held once for the modifier chains built in the check icon and progress indicator
        // branches.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The first argument is bit 0 of the change flags, and the second is false only
                // when the low two bits equal 2: changed 2 gives (0, false) and changed 3 gives
                // (1, true). When shouldExecute returns false the group is skipped instead of
                // being emitted again.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    AppUtils.uppercaseCaption(StringResources.stringResource(com.app.mlounge.R.string.nav_tv_shows, composer), null, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Builds a list key from the index and the cast member id: index 3 with id 42
                // gives "3_42". The index prefix keeps keys distinct even if two members share an
                // id.
                int index = (Integer) first;
                TmdbCastMember member = (TmdbCastMember) second;
                return index + "_" + member.getId();
            }
            case 2: {
                // Uses the same index-prefixed scheme with the show's type, so shows of the same
                // type still get different keys by position.
                int index = (Integer) first;
                TmdbTvShow show = (TmdbTvShow) second;
                return index + "_" + show.getType();
            }
            case 3: {
                // Keys seasons by index and title; a null title turns into the text "null" through
                // string concatenation, and the index still keeps the key apart.
                int index = (Integer) first;
                TmdbSeason season = (TmdbSeason) second;
                return index + "_" + season.getTitle();
            }
            case 4: {
                // Repeats case 1 for a second list of cast members.
                int index = (Integer) first;
                TmdbCastMember member = (TmdbCastMember) second;
                return index + "_" + member.getId();
            }
            case 5: {
                // Repeats case 2 for a second list of shows.
                int index = (Integer) first;
                TmdbTvShow show = (TmdbTvShow) second;
                return index + "_" + show.getType();
            }
            case 6: {
                // Repeats case 3 for a second list of seasons.
                int index = (Integer) first;
                TmdbSeason season = (TmdbSeason) second;
                return index + "_" + season.getTitle();
            }
            case 7: {
                ViewState scope = (ViewState) first;
                NavigatorActions controller = (NavigatorHost) second;
                // The saved-state holder supplies the back stack states, back queue and back stack
                // map, and each of them feeds one section of the bundle below.
                NavigatorSaveState saveState = controller.saveState;
                LinkedHashMap backStackStates = saveState.backStackStates;
                ArrayDeque backQueue = saveState.backQueue;
                LinkedHashMap backStackMap = saveState.backStackMap;
                ArrayList navigatorNames = new ArrayList<>();
                Bundle navigatorState = newBundle();
                // Navigators contribute no saved state here, so the names list stays empty.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(saveState.navigatorProvider.navigators).entrySet()) {
                    String name = (String) entry.getKey();
                    Navigator navigator = (Navigator) entry.getValue();
                }
                // The result stays null until some section has data, so a controller with nothing
                // to save returns null rather than an empty bundle. Each section creates the
                // bundle on demand.
                Bundle bundle = null;
                if (!navigatorNames.isEmpty()) {
                    bundle = newBundle();
                    ErrorIconHolder.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = newBundle();
                    }
                    ArrayList entryStates = new ArrayList<>();
                    // Each back queue entry is wrapped in BackStackEntryState and stored as that
                    // object's bundle, in queue order.
                    for (NavigatorStateEntry stateEntry : (ArrayDeque<NavigatorStateEntry>) backQueue) {
                        entryStates.add(new BackStackEntryState(stateEntry).toBundle());
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", entryStates);
                }
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = newBundle();
                    }
                    // Destination ids and stack ids are stored as two parallel collections in the
                    // map's iteration order, so position i of one matches position i of the other.
                    // For example, {5 -> "a", 9 -> null} gives ids [5, 9] and stack ids ["a", ""].
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList stackIds = new ArrayList<>();
                    int position = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String stackId = (String) entry.getValue();
                        int next = position + 1;
                        destinationIds[position] = destinationId;
                        // A null stack id becomes an empty string, which keeps both collections
                        // the same length.
                        if (stackId == null) {
                            stackId = "";
                        }
                        stackIds.add(stackId);
                        position = next;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    ErrorIconHolder.putStringList(bundle, "android-support-nav:controller:backStackIds", stackIds);
                }
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = newBundle();
                    }
                    ArrayList stateKeys = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String key = (String) entry.getKey();
                        AbstractList states = (ArrayDeque) entry.getValue();
                        stateKeys.add(key);
                        ArrayList stateBundles = new ArrayList<>();
                        for (BackStackEntryState state : (AbstractList<BackStackEntryState>) states) {
                            stateBundles.add(state.toBundle());
                        }
                        // Each saved stack is stored under the base key plus its own key. The list
                        // of those keys is written afterwards, so a reader can find every per-key
                        // entry.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                stateBundles);
                    }
                    ErrorIconHolder.putStringList(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // The flag is written only when true, so a false value adds nothing and does not
                // by itself create the bundle.
                if (controller.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = newBundle();
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                }
                return bundle;
            }
            case 8: {
                int index = (Integer) first;
                WatchlistItem item = (WatchlistItem) second;
                // Puts media type first, then media id, then index, unlike the index-first keys
                // elsewhere: type T with id 7 at index 0 gives "T_7_0".
                return item.mediaType + "_" + item.mediaId + "_" + index;
            }
            case 9: {
                ViewState scope = (ViewState) first;
                ListContinuation state = (ListContinuation) second;
                // Saves the scroll state as a two-element list holding the position as a Float and
                // whether the orientation is vertical; any other orientation saves false.
                return CollectionsKt.listOf(new Object[]{Float.valueOf(state.position.floatValue()),
                        Boolean.valueOf((ScrollOrientation) state.orientation.getValue() == ScrollOrientation.Vertical)});
            }
            // Each branch from here to case 16 forwards both arguments with casts and returns
            // whatever the called helper returns.
            case 10:
                return CombinedContext.b((String) first, (CoroutineContext.Element) second);
            case 11:
                // Adds the element to the accumulated context, the usual step when folding a
                // coroutine context.
                return CoroutineContext.DefaultImpls.plus((CoroutineContext) first, (CoroutineContext.Element) second);
            case 12:
                return CoroutineContextKt.c((Boolean) first, (CoroutineContext.Element) second);
            case 13:
                return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
            case 14:
                return ConcurrentWeakMap.a(first, second);
            case 15:
                return ConcurrentWeakMap.b(first, second);
            case 16:
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Renders nothing and only skips its group when shouldExecute returns false.
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Uses a literal label rather than a string resource.
                    Text.render("Resolving Stream", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ViewState scope = (ViewState) first;
                MapWrapper registry = (MapWrapper) second;
                // values is the registry's own map, so the puts and removes below change it in
                // place, and that same map is returned.
                Map values = registry.values;
                ComposeSession holders = registry.holders;
                Object[] keys = holders.keys;
                Object[] entries = holders.values;
                long[] metadata = holders.metadata;
                // lastGroup is the index of the final group of control bytes. With fewer than two
                // metadata words it is negative, so the walk is skipped and values is left
                // untouched.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the holder table, eight control bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long control = metadata[group];
                        // The negative constant equals 0x8080808080808080L, the same mask. A group
                        // is therefore passed over without reading its slots only when every one
                        // of its eight test bytes comes out 0x80.
                        if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                            // A full group reads 8 slots and the final group reads 7, because
                            // ~(group - lastGroup) >>> 31 is 0 while group is below lastGroup and
                            // 1 when they are equal. For a metadata length of 3, lastGroup is 1,
                            // so group 0 covers indices 0 to 7 and group 1 covers 8 to 14.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot, whose position in
                                // keys and entries is group * 8 + slot.
                                if ((0xffL & control) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((TextureState) entries[index]).save();
                                    // An empty saved map removes the key so no old entry lingers;
                                    // otherwise the fresh map replaces the old one.
                                    if (saved.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                control >>= 8;
                            }
                            // Only the shortened final group ends the walk here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also stops after the last group when the test above passed that group
                        // over.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty registry saves as null rather than as an empty map.
                return !values.isEmpty() ? values : null;
            }
            case 20: {
                ViewState scope = (ViewState) first;
                // Returns the second value unchanged and ignores the scope.
                return second;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    Text.render(StringResources.stringResource(com.app.mlounge.R.string.adult_pin_confirm, composer), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Shows the check drawable at size 16 with "Watched" as its content
                    // description.
                    Painter painter = CompletedIcons.painterResource(com.app.mlounge.R.drawable.ic_check, composer, 0);
                    long tint = Color2.ICON_TINT;
                    IconKt.Icon(painter, "Watched", SizeModifiers.size(LayoutKt.fillWidth(modifierCompanion, 3), 16), tint, composer, 3512);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    long tint = Color2.ICON_TINT;
                    // Shows an indeterminate-looking circular indicator at the same size 16 and
                    // tint as the check icon in case 22.
                    ProgressIndicatorKt.circularIndicator(SizeModifiers.size(LayoutKt.fillWidth(modifierCompanion, 3), 16), tint, 2, 0L, 0, 0.0F, composer, 438, 56);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon is built only on the first call and kept in IconCache.moreHoriz, so
                    // later calls reuse it and skip building the path.
                    ImageVector icon = IconCache.moreHoriz;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List defaultNodes = EmptyPathData.NODES;
                        SolidBrush fill = new SolidBrush(Color2.PATH_FILL);
                        // On the 24 by 24 viewport each subpath traces a circle of radius 2. From
                        // (6, 10) the four curves pass through (4, 12), (6, 14) and (8, 12) and
                        // come back to (6, 10), which centres the dot at (6, 12). The dots at x 18
                        // and x 12 repeat this pattern.
                        PathBuilder path = PathFactory.startAt(6.0F, 10.0F);
                        path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                        path.relativeReflectiveCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(18.0F, 10.0F);
                        path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                        path.relativeReflectiveCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                        path.relativeReflectiveCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.moreHoriz = icon;
                    }
                    // Shows the cached icon as a button labelled with the more-actions string.
                    IconKt.IconButton(icon, StringResources.stringResource(com.app.mlounge.R.string.action_more, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Renders the same more-actions string as the button above, here as text.
                    Text.render(StringResources.stringResource(com.app.mlounge.R.string.action_more, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int index = (Integer) first;
                EpornerVideo video = (EpornerVideo) second;
                // Builds an index-prefixed key from the video id.
                return index + "_" + video.getId();
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the back icon as a button tinted with ICON_TINT and labelled with the
                    // back string.
                    IconKt.IconButton(AppIcons.getBackIcon(), StringResources.stringResource(com.app.mlounge.R.string.action_back, composer), null, Color2.ICON_TINT, composer, 3072,
                            4);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources.stringResource(com.app.mlounge.R.string.nav_adult, composer);
                    // One padding value feeds both of the first two padding arguments.
                    float padding = 16;
                    FlowUtils.header(title, LayoutKt.padding(ModifierCompanion.INSTANCE, padding, padding, 0.0F, 4, 4), composer, 48, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = (Integer) first;
                HiAnimeItem item = (HiAnimeItem) second;
                Object id = item.getId();
                // A null id falls back to the item's hashCode, so index 2 with no id and hash 77
                // gives "2_77". Items that share a hash stay distinct by index.
                return index + "_" + String.valueOf(id == null ? Integer.valueOf(item.hashCode()) : id);
            }
        }
    }
}
