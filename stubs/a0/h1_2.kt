// Stand-in for Compose foundation's LayoutWeightElement (weight, fill) under its obfuscated name
// (a0.h1_2), the R8 copy app.callbacks.h1_2.
package a0

class h1_2(weight: Float, fill: Boolean) : app.callbacks.h1_2(weight, fill)
