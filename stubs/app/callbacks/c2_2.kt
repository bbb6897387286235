// Stand-in for Compose foundation's RowScope under its R8 copy's name (app.callbacks.c2_2); a0.c2_2
// is the same type.
package app.callbacks

interface c2_2
