// Stand-in: Compose foundation's lazy list content under the invented name app.lazylist.ListContentScope (= c0.i_2).
package app.lazylist

typealias ListContentScope = c0.i_2
