// Stand-in: the R8 copy of Compose foundation's columnMeasurePolicy (a0.w_2) in an app package.
package app.callbacks

class w_2 : a0.w_2()
