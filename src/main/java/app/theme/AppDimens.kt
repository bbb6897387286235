package app.theme

import theme.AppTheme

/** The active skin's content paddings as the Java rows read them (AppDimens.current()), in dp. */
object AppDimens {
    class Paddings(@JvmField val contentPaddingStart: Float, @JvmField val contentPaddingEnd: Float)

    @JvmStatic
    fun current(): Paddings = AppTheme.dimens.let { Paddings(it.contentStartPadding.value, it.contentEndPadding.value) }
}
