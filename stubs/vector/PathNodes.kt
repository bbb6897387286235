// Stand-in: Compose UI's PathNode.Close, RelativeLineTo and RelativeVerticalTo under invented names (vector.*).
package vector

class PathClose private constructor() {
    companion object {
        @JvmField val Instance = PathClose()
    }
}

data class RelativeLineTo(val dx: Float, val dy: Float)

data class RelativeVerticalTo(val dy: Float)
