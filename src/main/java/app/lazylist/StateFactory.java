/*
 * Stores two ints and builds a new object from them on each call: a ScreenViewModel for kind 0 or
 * a ContentBlock for any other kind. rememberLazyState uses kind 0 with the initial index and
 * offset.
 */
package app.lazylist;

import kotlin.jvm.functions.Function0;

import lazycolumn.ContentBlock;

public final class StateFactory implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public StateFactory(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ScreenViewModel(first, second);
            default:
                return new ContentBlock(first, second);
        }
    }
}
