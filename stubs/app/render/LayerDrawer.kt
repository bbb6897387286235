// Stand-in for Compose UI's ContentDrawScope under the invented name app.render.LayerDrawer. Nothing is drawn.
package app.render

class LayerDrawer {
    fun drawContent() {}
}
