package callbacks;

import kotlin.jvm.functions.Function1;

/** A lazy list's per-item function (key or content type) of the item itself. */
public interface ItemCallback extends Function1 {
}
