/*
 * Composable content for one list slot, chosen by kind. Kinds 0 and 1 map a global position to its
 * interval and call that interval's content with the position relative to the interval start. Kind
 * 2 shows a category label with a count as 12 sp text, and any other kind renders a play button
 * for a stored action. Kinds 0 to 2 skip their body when the composer allows it, while the default
 * kind always calls through. index is the position for kinds 0 and 1, the count for kind 2 and the
 * changed flags for the default.
 */
package app.lazylist;

import app.detail.Category;

import app.util.AppUtils;

import intervals.IntervalList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ButtonBrushDefaults;

import lazycolumn.BoxScope;
import lazycolumn.ItemSlot;
import lazycolumn.ListInterval;

import lazylayout.Interval;

import resources.StringResources;

import runtime.Composer;
import runtime.Updater;

import app.ui2.UiHelpers;

import strings.StringBuilderFactory;

import widgets.Text;

public final class LazyItemContent implements Function2 {
    public final int kind;
    public final Object content;
    public final int index;

    public LazyItemContent(Object content, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                SkinInfo info = (SkinInfo) this.content;

                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                // Flags of 2 (bit 1 set, bit 0 clear) make the second argument false; any other
                // low-bit pair makes it true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IntervalList intervals = info.listScope.itemProvider;
                    int position = this.index;
                    Interval interval = intervals.get(position);
                    // If the interval starts at 20 and position is 23, the content receives local
                    // index 3.
                    int localIndex = position - interval.start;
                    ((KeyTypeDescriptor) interval.item).content.invoke(info.itemScope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ItemSlot slot = (ItemSlot) this.content;

                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IntervalList intervals = slot.listContent.intervals;
                    int position = this.index;
                    Interval interval = intervals.get(position);
                    int localIndex = position - interval.start;

                    ButtonBrushDefaults itemContent = ((ListInterval) interval.item).itemContent;
                    itemContent.invoke(BoxScope.instance, Integer.valueOf(localIndex), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Category category = (Category) this.content;

                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int ordinal = category.ordinal();
                    String label;

                    // Ordinal 0 uses the action_all string and ordinal 5 the src_other string;
                    // every other ordinal shows the category's own label.
                    if (ordinal == 0) {
                        label = StringBuilderFactory.groupedString(composer, -1731251733, com.app.alnezo.R.string.action_all, composer, false);
                    } else if (ordinal != 5) {
                        // An empty replace group with its own key is emitted here, matching the
                        // keyed groups the other two branches pass to groupedString.
                        composer.startReplaceGroup(-1731248339);
                        composer.endReplaceGroup(false);
                        label = category.label;
                    } else {
                        label = StringBuilderFactory.groupedString(composer, -1731249814, com.app.alnezo.R.string.src_other, composer, false);
                    }

                    // The format resource receives the label and index as its arguments.
                    Text.show(StringResources.formatted(com.app.alnezo.R.string.src_kind_count, new Object[]{label, Integer.valueOf(index)}, composer), null, 0L, UiHelpers.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Function0 action = (Function0) this.content;

                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();

                // Bit 0 of the stored flags is forced on before updateChangedFlags, as in
                // LayoutContent.
                AppUtils.PlayButton(action, composer, Updater.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
