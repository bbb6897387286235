// Stand-in: Compose foundation's lazy grid content under the invented name app.grid.GridContentScope (= d0.g_2).
package app.grid

typealias GridContentScope = d0.g_2
