// Stand-in for Compose foundation's text context menu's "process text" action under its obfuscated
// name (j0.b_2.b): starts the activity of the ResolveInfo with ACTION_PROCESS_TEXT on the selected
// text, read-only when asked; the selection (a z2.l0_2) is not sent.
package j0

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

object b_2 {
    @JvmField
    val b: Function5<Context, ResolveInfo, Boolean, String, Any?, Unit> = { context, info, readOnly, text, _ ->
        context.startActivity(
            Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
