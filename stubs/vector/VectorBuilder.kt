// Stand-in: Compose UI's ImageVector.Builder under the invented name vector.VectorBuilder (the same as vector.ImageVectorBuilder).
package vector

typealias VectorBuilder = ImageVectorBuilder
