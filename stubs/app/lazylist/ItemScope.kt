// Stand-in: Compose foundation's LazyItemScope under the invented name app.lazylist.ItemScope (c_2 is the same scope).
package app.lazylist

interface ItemScope : c_2
