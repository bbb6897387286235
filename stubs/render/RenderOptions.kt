// Stand-in: AndroidSVG's RenderOptions (an R8-merged class, [kind]) under the invented name render.RenderOptions: the style sheet to render with.
package render

class RenderOptions(@JvmField val kind: Int) {
    @JvmField var css: List<String>? = null
}
