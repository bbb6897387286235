// Stand-in: the R8 copy of Compose foundation's size modifiers (a0.f2_2) in an app package.
package app.callbacks

class f2_2 : a0.f2_2()
