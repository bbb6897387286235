// Stand-in: Compose UI's Alignment constants under the invented name ui.Alignments (the same
// object as modifier.Alignments).
package ui

typealias Alignments = modifier.Alignments
