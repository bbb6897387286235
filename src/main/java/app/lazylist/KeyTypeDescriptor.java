package app.lazylist;

import kotlin.jvm.functions.Function1;

import lambdas.ButtonBrushDefaults;

import lazylayout.ItemDescriptor;

/**
 * Holds one interval of list content: a key function, a content-type function and the composable
 * content. The getters return the functions as given, and callers such as LazyItemContent read
 * content directly.
 */
public final class KeyTypeDescriptor implements ItemDescriptor {
    /**
     * May be null; LazyListScope.addSeparator passes null when bit 0 of its defaults is set.
     */
    public final Function1 key;
    public final Function1 type;
    public final ButtonBrushDefaults content;

    public KeyTypeDescriptor(Function1 key, Function1 type, ButtonBrushDefaults content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
