// Stand-in for Coil's request extra keys under the names the image composables give them.
package app.request

import app.jobs.ExtrasKey

/** The lifecycle a request is tied to; AsyncImage requires none. */
val lifecycleKey: ExtrasKey<Any?> = ExtrasKey(null)
