// Stand-in: Coil's BitmapImage under the invented name image.StaticBitmapImage: the same class as app.jobs.BitmapImage.
package image

typealias StaticBitmapImage = app.jobs.BitmapImage
