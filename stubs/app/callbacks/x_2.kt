// Stand-in: the R8 copy of Compose foundation's column measure policy type (a0.x_2 is one).
package app.callbacks

interface x_2
