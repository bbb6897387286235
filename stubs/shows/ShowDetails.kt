// Stand-in: Compose UI's LayoutCoordinates under the invented name shows.ShowDetails (what a
// layout-position callback hands on; app.services.DetailContent passes such a callback to m2.d0_2.l).
package shows

interface ShowDetails : m2.a0_2
