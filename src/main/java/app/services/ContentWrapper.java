/*
 * Wraps one two-argument lambda and, by a branch fixed at construction, either forwards
 * composition to it or, in branch 1, uses it to build a list of values that it checks and copies.
 * Most branches run the same render test and then either invoke the content with the composer and
 * zero flags or skip the group. Some of those branches also accept a null content and emit an
 * empty group under a separate key. Branch 0 and any branch outside 0 to 15 pass the content to
 * Composables.renderSlot or ContentHost.render with fixed flags instead of the caller's.
 */
package app.services;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ContentHost;

import runtime.Composer;
import runtime.Updater;

public final class ContentWrapper implements Function2 {
    /**
     * Selects the case in invoke; values outside 0 to 15 reach the default case.
     */
    public final int branch;
    /**
     * Branch 1 calls this with a ViewState and a second value and expects a List back; the other
     * branches call it with a composer and flags. Only branches 4, 5 and 10 to 15 check it for
     * null before use.
     */
    public final Function2 content;

    /**
     * The leading int is not stored, so the result matches the two-argument constructor at the end
     * of the class.
     */
    public ContentWrapper(int i, int branch, Function2 content) {
        this.branch = branch;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and then dropped, and renderSlot gets
                // Updater.changedFlags(1) instead. A null or non-Integer second argument still
                // fails at the unboxing.
                Composables.renderSlot(this.content, composer0, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Acts as a save step: the content maps the state and the value to a list, and
                // every non-null item must pass the state's canSave check.
                saveable.ViewState projected = (saveable.ViewState) obj;
                List list = (List) this.content.invoke(projected, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj4 = list.get(i);
                    // Null items are skipped, and when projected.state is null no item is checked
                    // at all.
                    if (obj4 != null) {
                        saveable.TextureState textureState = projected.state;
                        if (textureState != null && !textureState.canSave(obj4)) {
                            // For a list [a, null, b] where canSave(b) is false, this throws "item
                            // at index 2 can't be saved: b". Items before the failing one have
                            // already passed.
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj4).toString());
                        }
                    }
                }
                // A non-empty list comes back as a new ArrayList copy, so later changes to the
                // content's list don't reach the result. An empty list yields null.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            case 2:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips the body when nothing it depends on has changed
                if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                    // Passes zero as the content's change flags, not the incoming value.
                    this.content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldRender(1 & changed2, (changed2 & 3) != 2)) {
                    this.content.invoke(composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipGroup();
                return Unit.INSTANCE;
            // Cases 4, 5 and 10 to 15 share this shape. A null content still opens and closes a
            // group, under a key different from the one used when content is present, so one group
            // is emitted either way.
            case 4:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldRender(1 & changed3, (changed3 & 3) != 2)) {
                    Function2 function2 = this.content;
                    if (function2 == null) {
                        composer3.startGroup(1112295876);
                    } else {
                        composer3.startGroup(1005711837);
                        function2.invoke(composer3, 0);
                    }
                    // Closes whichever group was opened just above and must run on both paths.
                    composer3.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer3.skipGroup();
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldRender(1 & changed4, (changed4 & 3) != 2)) {
                    Function2 function22 = this.content;
                    if (function22 == null) {
                        composer4.startGroup(-531653885);
                    } else {
                        composer4.startGroup(-709886786);
                        function22.invoke(composer4, 0);
                    }
                    composer4.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer4.skipGroup();
                return Unit.INSTANCE;
            // Cases 6 to 9 repeat cases 2 and 3 with no null check, so a null content throws
            // NullPointerException when invoked.
            case 6:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.shouldRender(1 & changed5, (changed5 & 3) != 2)) {
                    this.content.invoke(composer5, 0);
                    return Unit.INSTANCE;
                }
                composer5.skipGroup();
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldRender(1 & changed6, (changed6 & 3) != 2)) {
                    this.content.invoke(composer6, 0);
                    return Unit.INSTANCE;
                }
                composer6.skipGroup();
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldRender(1 & changed7, (changed7 & 3) != 2)) {
                    this.content.invoke(composer7, 0);
                    return Unit.INSTANCE;
                }
                composer7.skipGroup();
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.shouldRender(1 & changed8, (changed8 & 3) != 2)) {
                    this.content.invoke(composer8, 0);
                    return Unit.INSTANCE;
                }
                composer8.skipGroup();
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.shouldRender(1 & changed9, (changed9 & 3) != 2)) {
                    Function2 function23 = this.content;
                    if (function23 == null) {
                        composer9.startGroup(1614113600);
                    } else {
                        composer9.startGroup(467710177);
                        function23.invoke(composer9, 0);
                    }
                    composer9.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer9.skipGroup();
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.shouldRender(1 & changed10, (changed10 & 3) != 2)) {
                    Function2 function24 = this.content;
                    if (function24 == null) {
                        composer10.startGroup(742102153);
                    } else {
                        composer10.startGroup(993770104);
                        function24.invoke(composer10, 0);
                    }
                    composer10.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer10.skipGroup();
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer11.shouldRender(1 & changed11, (changed11 & 3) != 2)) {
                    Function2 function25 = this.content;
                    if (function25 == null) {
                        composer11.startGroup(-901847608);
                    } else {
                        composer11.startGroup(-721828519);
                        function25.invoke(composer11, 0);
                    }
                    composer11.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer11.skipGroup();
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (composer12.shouldRender(1 & changed12, (changed12 & 3) != 2)) {
                    Function2 function26 = this.content;
                    if (function26 == null) {
                        composer12.startGroup(1749174887);
                    } else {
                        composer12.startGroup(1857540314);
                        function26.invoke(composer12, 0);
                    }
                    composer12.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer12.skipGroup();
                return Unit.INSTANCE;
            case 14:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (composer13.shouldRender(1 & changed13, (changed13 & 3) != 2)) {
                    Function2 function27 = this.content;
                    if (function27 == null) {
                        composer13.startGroup(105225126);
                    } else {
                        composer13.startGroup(141941691);
                        function27.invoke(composer13, 0);
                    }
                    composer13.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer13.skipGroup();
                return Unit.INSTANCE;
            case 15:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (composer14.shouldRender(1 & changed14, (changed14 & 3) != 2)) {
                    Function2 function28 = this.content;
                    if (function28 == null) {
                        composer14.startGroup(-1538726619);
                    } else {
                        composer14.startGroup(-1573656996);
                        function28.invoke(composer14, 0);
                    }
                    composer14.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer14.skipGroup();
                return Unit.INSTANCE;
            // Like branch 0, this ignores the incoming flags and gives ContentHost.render
            // Updater.changedFlags(1).
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHost.render(this.content, composer15, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores branch and content as given. Nothing limits branch, because any value outside 0 to 15
     * takes the default case.
     */
    public ContentWrapper(int branch, Function2 content) {
        this.branch = branch;
        this.content = content;
    }
}
