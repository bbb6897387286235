// Stand-in: media3's player controller view, as IndexedInvoker kind 13 asks it whether it is shown, under the
// invented name material.PlaybackController.
package material

interface PlaybackController {
    fun isVisible(): Boolean
}
