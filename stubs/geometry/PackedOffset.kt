// Stand-in: Compose UI's Offset (x and y packed in one long) under the invented name geometry.PackedOffset.
package geometry

class PackedOffset(val packedValue: Long)
