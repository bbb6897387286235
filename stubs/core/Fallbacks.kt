// Stand-in: the "no value" marker that SwitchTask kind 6 gives for a detached node, under the invented name core.Fallbacks.
package core

object Fallbacks {
    @JvmField val NONE = Any()
}
