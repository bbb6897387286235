// Stand-in: Compose UI's LayoutCoordinates under the invented name app.screen.ShowDetails (what a layout callback keeps in a state).
package app.screen

interface ShowDetails
