// Stand-in: Coil's DecodeResult under the invented name decode.DecodedImage: the same class as app.decode.DecodeResult.
package decode

typealias DecodedImage = app.decode.DecodeResult
