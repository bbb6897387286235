// The invented name (player.PlayerImpl) of media3's ExoPlayerImpl, whose stand-in is b6.j0_2.
package player

typealias PlayerImpl = b6.j0_2
