// Stand-in for Coil's state transform of AsyncImage with placeholder/error/fallback painters: a
// loading request shows the placeholder, a failed one the error painter, or the fallback when
// the data was null.
package app.painter

import androidx.compose.ui.graphics.painter.Painter

fun addTransform(state: RequestPainter.State, placeholder: Painter?, error: Painter?, fallback: Painter?): RequestPainter.State =
    when (state) {
        is RequestPainter.State.Loading -> if (placeholder != null) state.copy(painter = placeholder) else state
        is RequestPainter.State.Error ->
            if (state.throwable is NullPointerException && fallback != null) state.copy(painter = fallback)
            else if (error != null) state.copy(painter = error) else state
        else -> state
    }
