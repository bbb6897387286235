// Stand-in for a keyframe of Compose animation-core (a value and the spec easing into it) under the
// name ItemCache gives it.
package animation

import spec.SpecProvider

class CacheItem(val value: Float?, val spec: SpecProvider)
