/*
 * Wraps a content lambda and an action as a two-argument callback that hands them, with the
 * composer, to a ToggleRow layout. The class id picks the layout: 0 selects ToggleRow.SectionCard,
 * and any other id selects ToggleRow.SectionItem.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionContent implements Function2 {
    public final int $classId;
    public final Function2 $content;
    public final Function0 $action;

    public ComposeSectionContent(Function2 content, Function0 action, int mask, int classId) {
        this.$classId = classId;
        this.$content = content;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$classId;
        b1.u_2 composer = (b1.u_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (classId) {
            case 0: {
                int updatedChanged = b1.k_2.v(49);
                ToggleRow.SectionCard(this.$content, this.$action, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = b1.k_2.v(49);
                ToggleRow.SectionItem(this.$content, this.$action, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
