// Stand-in for a Compose interaction that ends an earlier one.
package app.interaction

class AnimationHolder(val start: Any?)
