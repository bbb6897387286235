// Stand-in: Material 3's SheetValue under the invented name material.SheetValue (Material's order).
package material

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
