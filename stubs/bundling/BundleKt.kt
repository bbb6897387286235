// Stand-in: androidx.core's bundleOf under the invented name bundling.BundleKt.createBundle: a Bundle of the pairs.
package bundling

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleKt {
    @JvmStatic fun createBundle(pairs: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) when (value) {
            null -> bundle.putString(key, null)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is String -> bundle.putString(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
        return bundle
    }
}
