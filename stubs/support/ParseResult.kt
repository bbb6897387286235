// Stand-in: what the SVG decoder's parser gives, under the invented name support.ParseResult: the document and the render options it came with.
package support

class ParseResult(@JvmField val document: Any, @JvmField var renderOptions: Any? = null)
