package background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.compose
import theme.AppTheme

/** The root screen's backdrop: the skin's background colour behind navigation. */
object AppBackground {
    @JvmStatic fun appBackground(modifier: Modifier, composer: Composer, changed: Int) =
        composer.compose { Box(modifier.background(Color(AppTheme.colors().background))) }
}
