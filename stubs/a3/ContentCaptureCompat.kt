// Stand-in for androidx.core's ViewCompat API 29/30 helpers under their obfuscated names:
// a3.f_2.j marks a view important for content capture (API 30), a3.e_2.n gives its content
// capture session (API 29), null when it has none.
package a3

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object f_2 {
    @JvmStatic fun j(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object e_2 {
    @JvmStatic fun n(view: View): ContentCaptureSession? = view.contentCaptureSession
}
