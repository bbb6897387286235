// Stand-in: Compose foundation's LazyItemScope under the invented name the anime item lambdas cast
// their scope to (app.lazylist.ItemScope); the stand-in's item scope (d0.j) is one.
package app.lazylist

interface ItemScope : androidx.compose.foundation.lazy.LazyItemScope
