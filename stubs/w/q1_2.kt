// Stand-in for Compose foundation's ScrollScope under its obfuscated name (w.q1_2).
package w

interface q1_2
