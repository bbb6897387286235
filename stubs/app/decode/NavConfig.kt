// Stand-in for Coil's BitmapFactory decoder under the name SemaphoreDecoderFactory gives it
// (app.decode.NavConfig): decodes the fetched source with android.graphics.BitmapFactory, one decode
// per semaphore permit, at full size and without turning it by its EXIF orientation.
package app.decode

import android.graphics.BitmapFactory
import app.config2.ImageSource2
import app.jobs.BitmapImage
import java.io.IOException
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class NavConfig(
    private val source: SourceHandle,
    private val options: ImageSource2,
    private val semaphore: Semaphore,
    private val orientation: CombineTransform?,
) : Decoder {
    override suspend fun decode(): Any = semaphore.withPermit {
        source.use {
            val bitmap = BitmapFactory.decodeStream(it.source().inputStream()) ?: throw IOException("BitmapFactory returned a null bitmap")
            DecodeResult(BitmapImage(bitmap), false)
        }
    }
}
