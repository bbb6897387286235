// Stand-in for the Compose check that refuses a frame loop under a motion-scale policy.
package app.common

object ScopeHelper {
    fun unsupportedPolicy(): Nothing = throw IllegalStateException("frame policy not supported here")
}
