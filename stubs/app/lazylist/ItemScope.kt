// Stand-in: Compose foundation's LazyItemScope under the invented name app.lazylist.ItemScope, which the anime
// item lambdas cast their scope to (c_2 is the same scope; the stand-in's item scope d0.j is one).
package app.lazylist

interface ItemScope : c_2
