// Stand-in for Coil's measure policy of AsyncImage (the image takes its minimum constraints) under
// the name the image composables give it; the stand-in Layout measures nothing.
package app.compose

object MinConstraintsMeasurePolicy : m2.v0
