// Stand-in for Coil's AsyncImageModel (the model, its equality delegate and the image loader of an
// AsyncImage) under its obfuscated name (ca.a_2), as the image restart lambda passes it.
package ca

interface a_2
