// Stand-in for Material 3's Shapes under the invented name material.Shapes: the five corner sizes
// of the theme, kept as given; nothing is drawn.
package material

class Shapes(val extraSmall: Any?, val small: Any?, val medium: Any?, val large: Any?, val extraLarge: Any?)
