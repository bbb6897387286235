// Stand-in: Compose's Color(long) under the invented name graphics.ColorFactory: the packed 0xAARRGGBB colour as is.
package graphics

object ColorFactory {
    @JvmStatic fun color(argb: Long): Long = argb
}
