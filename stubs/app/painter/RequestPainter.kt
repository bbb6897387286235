// Stand-in for Coil's AsyncImagePainter under the name the image composables give it
// (app.painter.RequestPainter): the states of an image request and the identity transform of
// them. The stand-in loads nothing, so a request stays Empty.
package app.painter

import androidx.compose.ui.graphics.painter.Painter

class RequestPainter {
    sealed interface State {
        val painter: Painter?

        data object Empty : State {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State

        data class Success(override val painter: Painter) : State

        data class Error(override val painter: Painter?, val throwable: Throwable?) : State
    }

    companion object {
        val DefaultTransform: (State) -> State = { it }
    }
}
