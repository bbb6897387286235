// Stand-in: Compose foundation's LazyVerticalGrid under the invented name lazy.LazyGrids (the same as gridui.LazyGrids).
package lazy

typealias LazyGrids = gridui.LazyGrids
