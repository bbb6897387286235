// Stand-in: the composer's group-closing helper under the invented name groups.GroupEnds (the same
// object as helpers.CallHelpers).
package groups

typealias GroupEnds = helpers.CallHelpers
