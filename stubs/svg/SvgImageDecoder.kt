// Stand-in: coil-svg's SvgDecoder (its settings; SwitchTask kind 15 is its decode) under the invented name
// svg.SvgImageDecoder, with the document parser it reads with (AndroidSVG's SVG.getFromInputStream), svg.SvgParser.
package svg

import android.content.Context
import app.config2.ImageSource2
import app.decode.SourceHandle
import support.ParseResult
import zh.BufferedByteSource

fun interface SvgParser {
    fun parse(source: BufferedByteSource): ParseResult
}

class SvgImageDecoder(
    @JvmField val source: SourceHandle,
    @JvmField val options: ImageSource2,
    @JvmField val parser: SvgParser,
    @JvmField val useViewBoundsAsIntrinsicSize: Boolean = true,
    @JvmField val renderToBitmap: Boolean = true,
    @JvmField val densityOf: (Context) -> Float = { it.resources.displayMetrics.density },
)
