// Stand-in for Compose animation-core's TwoWayConverter as the animation specs take it, under the
// name the animation files give it there (animation.ValueConverter); PropertyKey is one.
package animation

interface ValueConverter
