/*
 * Decodes an image source to a bitmap while holding a semaphore permit, which caps how many
 * decodes run at once, and closes the backing resource afterwards even if decoding throws.
 */
package app.decode

import android.graphics.ImageDecoder
import app.config2.ImageSource2
import app.jobs.BitmapImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class SemaphoreBitmapDecoder(private val source: ImageDecoder.Source, private val closeable: AutoCloseable, val resource: ImageSource2, private val semaphore: Semaphore) : Decoder {
  override suspend fun decode() = semaphore.withPermit {
    closeable.use {
      // Filled in by the header listener while the bitmap is decoded
      val isSampled = Ref.BooleanRef()
      // The listener receives this decoder and the flag, and the flag is read only after
      // decodeBitmap returns.
      val result = ImageDecoder.decodeBitmap(source, DecodeHeaderListener(this, isSampled))
      DecodeResult(
        image = BitmapImage(result),
        isSampled = isSampled.element
      )
    }
  }
}
