// Stand-in: Compose UI's MeasurePolicy under the name the decompiled files declare it by
// (app.callbacks.MeasurePolicy), a supertype of the real-named one.
package app.callbacks

interface MeasurePolicy
