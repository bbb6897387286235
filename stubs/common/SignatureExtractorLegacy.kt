// Stand-in: the emoji font config's package signature reader (before API 28), under the invented name common.SignatureExtractorLegacy.
package common

import android.content.pm.PackageManager
import android.content.pm.Signature

/** Reads a package's signatures; [variant] is the number the callers construct it with. */
open class SignatureExtractorLegacy(@JvmField val variant: Int) {
    @Suppress("DEPRECATION")
    open fun extractSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
