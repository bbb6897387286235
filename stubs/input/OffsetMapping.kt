// Stand-in: Compose UI's OffsetMapping under the invented name input.OffsetMapping.
package input

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
}
