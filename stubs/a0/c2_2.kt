// Stand-in for Compose foundation's RowScope under its obfuscated name (a0.c2_2; its R8 copy is
// app.callbacks.c2_2): the receiver a button's content slot gets.
package a0

interface c2_2 : c0.c_2, app.callbacks.c2_2
