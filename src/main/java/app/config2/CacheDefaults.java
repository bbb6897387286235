/*
 * Creates shared default holders once, when the class is first loaded. They hold an empty list, an
 * action handler built on two buffer pools of size 4096, and false and true flags.
 */
package app.config2;

import app.jobs.Holder;
import app.util.AppUtils;
import cache.ActionHandler;
import cache.BufferPool;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CacheDefaults {

    public static final Holder emptyList;

    public static final Holder cacheState;

    public static final Holder falseState;

    public static final Holder trueState;

    static {
        List list = CollectionsKt.emptyList();
        emptyList = new Holder(list);
        // Each size is checked with requirePositivePx before its pool is built, and both pools
        // exist before the handler that takes them.
        AppUtils.requirePositivePx(4096);
        BufferPool firstPool = new BufferPool(4096);
        AppUtils.requirePositivePx(4096);
        BufferPool secondPool = new BufferPool(4096);
        ActionHandler handler = new ActionHandler(firstPool, secondPool);
        cacheState = new Holder(handler);
        falseState = new Holder(Boolean.FALSE);
        trueState = new Holder(Boolean.TRUE);
    }
}
