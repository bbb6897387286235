// Stand-in: Compose's Offset (boxed: x and y packed in one long, as its saver takes it) under the invented name
// geometry.Progress.
package geometry

class Progress(@JvmField val packedValue: Long)
