// Stand-in for androidx.core's ContentCaptureSessionCompat under its obfuscated name (s2.a_2): a
// view's content capture session and the view.
package s2

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class a_2(val session: ContentCaptureSession, val view: View)
