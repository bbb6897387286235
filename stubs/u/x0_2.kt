// Stand-in for Compose foundation's Indication under its obfuscated name (u.x0_2): nothing is drawn
// in a run, so it has no members.
package u

interface x0_2
