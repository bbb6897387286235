// Stand-in: Compose foundation's Orientation under the invented name player.Orientation.
package player

enum class Orientation { Vertical, Horizontal }
