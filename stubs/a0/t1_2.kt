// Stand-in for Compose foundation's PaddingValues under its obfuscated name (a0.t1_2; what a0.c_2
// makes), the R8 copy app.callbacks.t1_2 with its values.
package a0

class t1_2(start: Float, top: Float, end: Float, bottom: Float) : app.callbacks.t1_2(start, top, end, bottom)
