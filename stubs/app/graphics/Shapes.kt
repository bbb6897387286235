// Stand-in for Compose UI's Path, Brush and Outline.Generic under the invented names
// ActionDispatcher uses (app.graphics). Nothing is drawn.
package app.graphics

class ShapePath
class BrushFill
class OutlineShape(val path: ShapePath)
