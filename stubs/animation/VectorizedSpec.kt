// Stand-in for Compose animation-core's VectorizedAnimationSpec under the name the animation files
// give it: a spec that animates vectors.
package animation

interface VectorizedSpec
