// Stand-in for Coil's Image under its obfuscated name (app.jobs.o_2): b() its width, a() its height,
// d(canvas) draws it; the same as app.jobs.Renderable, whose members these are.
package app.jobs

import android.graphics.Canvas

interface o_2 : Renderable {
    fun a(): Int = height
    fun b(): Int = width
    fun d(canvas: Canvas) = draw(canvas)
}
