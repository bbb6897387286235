// Stand-in for Coil's EXIF orientation policy of the BitmapFactory decoder under the name
// SemaphoreDecoderFactory gives it (app.decode.CombineTransform).
package app.decode

interface CombineTransform
