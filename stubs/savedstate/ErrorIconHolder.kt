// Stand-in: androidx.savedstate's putStringList (a string list into a Bundle) under the invented name
// savedstate.ErrorIconHolder.
package savedstate

import android.os.Bundle

object ErrorIconHolder {
    @JvmStatic fun putStringList(bundle: Bundle, key: String, values: List<String>) = bundle.putStringArrayList(key, ArrayList(values))
}
