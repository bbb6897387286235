// Stand-in: the emoji font config's package signature reader from API 28, under the invented name emoji.SignatureExtractorApi28.
package emoji

import android.content.pm.PackageManager
import android.content.pm.Signature
import common.SignatureExtractorLegacy

/** Reads the signers of a package's current signing certificates. */
class SignatureExtractorApi28(variant: Int) : SignatureExtractorLegacy(variant) {
    override fun extractSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
}
