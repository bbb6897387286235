// Stand-in: the Column and Row measure policies' types under the invented names
// layout.ColumnMeasurePolicy and layout.RowMeasurePolicy.
package layout

typealias ColumnMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias RowMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
