// Stand-in for Coil's Options.getExtra under the name the image files give it
// (app.jobs.StateLookup): the value the request options hold for a key, else the key's default.
package app.jobs

import app.config2.ImageSource2

object StateLookup {
    @JvmStatic
    fun get(options: ImageSource2, key: Holder): Any? = if (options.extras.containsKey(key)) options.extras[key] else key.value
}
