// Stand-in: Compose's pointerInput modifier with its block (a long-press listener) under the invented
// name background.BackgroundKt.clickable: the stand-in runtime delivers no pointer events, so the
// modifier is returned as it is.
package background

object BackgroundKt {
    @JvmStatic fun clickable(modifier: modifier.Modifier2, block: Function1<*, *>): modifier.Modifier2 = modifier
}
