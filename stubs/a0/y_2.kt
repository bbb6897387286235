// Stand-in for Compose foundation's ColumnScope under its obfuscated name (a0.y_2): the receiver a
// card's or column's content slot gets.
package a0

interface y_2 : c0.c_2
