// Stand-in: the R8 copy of Compose foundation's row measure policy type (a0.b2_2 is one).
package app.callbacks

interface b2_2
