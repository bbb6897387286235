// Stand-in: Compose foundation's MutableInteractionSource under the invented name tracking.TrackedObject.
package tracking

typealias TrackedObject = y.j
