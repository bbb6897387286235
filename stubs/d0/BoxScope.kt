// Stand-in: Compose foundation's LazyGridItemScope under the Java files' obfuscated name d0.BoxScope; the grid's item scope (a.a_2) is one.
package d0

interface BoxScope : androidx.compose.foundation.lazy.grid.LazyGridItemScope
