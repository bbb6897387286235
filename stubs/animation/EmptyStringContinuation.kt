// Stand-in for Compose animation-core's Transition under the name the animation files give it
// (animation.EmptyStringContinuation); a transition state is told of it when it updates.
package animation

class EmptyStringContinuation
