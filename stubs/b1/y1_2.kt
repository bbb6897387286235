// Stand-in for Compose's ProduceStateScope under its obfuscated name (b1.y1_2).
package b1

interface y1_2
