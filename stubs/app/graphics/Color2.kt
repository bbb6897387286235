// Stand-in for Compose UI's Color(Long) factory under the name the Kotlin files import
// (app.graphics.Color2): the packed colour value of a 0xAARRGGBB long, as w1.c0_2.d gives it.
package app.graphics

fun Color2(argb: Long): Long = w1.c0_2.d(argb)
