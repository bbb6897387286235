// Stand-in for Coil's Size under the name CacheDefaults gives it (cache.ActionHandler; sizes.TargetSize).
package cache

import sizes.Dimension

data class ActionHandler(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        /** Both sides undefined: the source's own size. */
        @JvmField val ORIGINAL = ActionHandler(Dimension.Undefined, Dimension.Undefined)
    }
}
