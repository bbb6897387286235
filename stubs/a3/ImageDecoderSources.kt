// Stand-in for Coil's conversion of a fetched source into a platform decoder source, under the name
// the platform decoder factory gives it (a3.ImageDecoderSources): a source backed by a file becomes
// a file source; any other gives null, so that factory leaves it to another decoder.
package a3

import android.graphics.ImageDecoder
import app.config2.ImageSource2
import app.decode.SourceHandle

object ImageDecoderSources {
    @JvmStatic
    fun createSource(handle: SourceHandle, options: ImageSource2): ImageDecoder.Source? {
        val file = runCatching { handle.path()?.path?.toFile() }.getOrNull() ?: return null
        return if (file.isFile) ImageDecoder.createSource(file) else null
    }
}
