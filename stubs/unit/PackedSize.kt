// Stand-in: Compose UI's IntSize (width and height packed in one long) under the invented name unit.PackedSize.
package unit

class PackedSize(val packedValue: Long)
