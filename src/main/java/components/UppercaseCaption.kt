package components

import androidx.compose.ui.Modifier
import runtime.compose

/** The app's upper-case caption ([app.util.UppercaseCaption]) as a Kotlin caller that passes its composer by hand calls it. */
fun UppercaseCaption(title: String, modifier: Modifier?, composer: b1.u_2, changed: Int) =
    composer.compose { app.util.UppercaseCaption(title, modifier ?: Modifier) }
