// Stand-in for Coil's Extras.Key (a typed key with its default value) under the name the image
// composables give it (app.jobs.ExtrasKey).
package app.jobs

open class ExtrasKey<T>(val default: T)
