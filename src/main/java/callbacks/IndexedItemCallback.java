package callbacks;

import kotlin.jvm.functions.Function2;

/** A lazy list's per-item function (key or content type) of the item's index and the item. */
public interface IndexedItemCallback extends Function2 {
}
