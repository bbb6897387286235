// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under its R8 name (app.lifecycle.d_2):
// the receiver of a LifecycleStartEffect block; type only.
package app.lifecycle

open class d_2
