// Stand-in: the R8 copy of Compose foundation's rowMeasurePolicy (a0.z1_2) in an app package.
package app.callbacks

class z1_2 : a0.z1_2()
