// Stand-in for Compose animation-core's TwoWayConverter under the name the animation files give it
// (animation.PropertyKey): a value to its animation vector and back ([mapper]).
package animation

class PropertyKey(
    @JvmField val encoder: (Any?) -> WebViewLoadTask,
    @JvmField val mapper: (WebViewLoadTask) -> Any?,
) : ValueConverter
