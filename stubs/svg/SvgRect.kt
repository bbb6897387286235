// Stand-in: a rectangle of the SVG decoder (the view box's edges), under the invented name svg.SvgRect.
package svg

class SvgRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
