/*
 * Adapts a three-argument composable content lambda to a four-argument function of scope, index,
 * Composer and changed flags. The index is only unboxed as a null check and then dropped. Both
 * branches do the same work and differ only in whether the scope is cast to ItemScope or BoxScope.
 * Each records whether the scope changed, then either invokes the content or lets the composer
 * skip to the end of the group.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import lambdas.ButtonBrushDefaults;

import lazycolumn.BoxScope;

import runtime.Composer;

public final class ContentSlotInvoker implements Function4 {
    public final int kind;
    public final ButtonBrushDefaults content;

    public ContentSlotInvoker(ButtonBrushDefaults itemContent, int kind) {
        this.kind = kind;
        this.content = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                ((Integer) indexArg).getClass();
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                // mark whether the scope changed unless the caller already did
                int updatedFlags = (6 & flags) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags;
                // shouldExecute gets bit 0 and whether bits 0, 1 and 7 differ from the pattern
                // 0x82; for example flags 0 with an unchanged scope become 2, and 2 & 0x83 is not
                // 0x82, so the second argument is true.
                if (composer.shouldExecute(updatedFlags & 1, (updatedFlags & 0x83) != 0x82)) {
                    // Mask 14 keeps only bits 1 to 3, so 0x86 is passed on as 6.
                    int passedFlags = updatedFlags & 14;
                    this.content.invoke(scope, composer, passedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                BoxScope scope = (BoxScope) scopeArg;
                ((Integer) indexArg).getClass();
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                int updatedFlags = (6 & flags) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags;
                if (composer.shouldExecute(updatedFlags & 1, (updatedFlags & 0x83) != 0x82)) {
                    int passedFlags = updatedFlags & 14;
                    this.content.invoke(scope, composer, passedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
