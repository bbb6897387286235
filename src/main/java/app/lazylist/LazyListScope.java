/*
 * Collects list content into an IntervalList. The constructor creates the list and then runs the
 * builder with this scope, so item and addSeparator calls append intervals in call order. Each
 * interval stores a KeyTypeDescriptor of key, type and content.
 */
package app.lazylist;

import arrangement.IndexedFunction;
import arrangement.ItemConfig;

import intervals.IntervalList;

import kotlin.jvm.functions.Function1;

import lambdas.ButtonBrushDefaults;

import lazylayout.ListScope;

public final class LazyListScope extends ListScope {
    public final IntervalList itemProvider;

    public LazyListScope(Function1 intervalContent) {
        this.itemProvider = new IntervalList();
        // The list must exist before the builder runs, because item and addSeparator append to it.
        intervalContent.invoke(this);
    }

    public static void addSeparator(LazyListScope lazyListScope, ButtonBrushDefaults content, int defaults) {
        // Bit 0 of defaults leaves the key null; otherwise a fixed key string is wrapped in an
        // ItemConfig.
        String uid = (defaults & 1) != 0 ? null : "..";

        IntervalList intervals = lazyListScope.itemProvider;
        ItemConfig id = uid != null ? new ItemConfig(uid, 5) : null;

        IndexedFunction typeFactory = new IndexedFunction(23);

        ContentSlotInvoker interval = new ContentSlotInvoker(content, 0);

        ButtonBrushDefaults wrapper = new ButtonBrushDefaults(true, -857469575, interval);
        // The separator takes a single item, and its content is wrapped in ContentSlotInvoker kind
        // 0, so it receives an ItemScope.
        intervals.add(1, new KeyTypeDescriptor(id, typeFactory, wrapper));
    }

    @Override
    public final IntervalList intervals() {
        return this.itemProvider;
    }

    public final void item(int count, Function1 key, Function1 type, ButtonBrushDefaults content) {
        KeyTypeDescriptor descriptor = new KeyTypeDescriptor(key, type, content);
        this.itemProvider.add(count, descriptor);
    }
}
