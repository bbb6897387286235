package app.theme

import skin.SkinDimens
import skin.SkinPalette
import theme.AppTheme

/** The active skin's colours, as the profile screens read them. */
fun appColors(): SkinPalette = AppTheme.colors

fun appDimens(): SkinDimens = AppTheme.dimens
