// Stand-in for Compose foundation's FillElement (fillMaxSize's modifier) under its obfuscated name
// (a0.f0_2; the R8 copy is app.callbacks.f0_2).
package a0

class f0_2 : app.callbacks.f0_2()
