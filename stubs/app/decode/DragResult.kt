// Stand-in for Coil's DataSource (where a fetched image came from) under the name the image files
// give it (app.decode.DragResult).
package app.decode

enum class DragResult { MEMORY_CACHE, MEMORY, DISK, NETWORK }
