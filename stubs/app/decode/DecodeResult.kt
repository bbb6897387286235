// Stand-in for Coil's DecodeResult under the name the decoders give it: the decoded image and
// whether it was decoded smaller than its source.
package app.decode

import app.jobs.Renderable

class DecodeResult(val image: Renderable, val isSampled: Boolean)
