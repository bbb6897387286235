package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.app.mlounge.R

/**
 * The link actions R8 merged under one class; the kind picks the link. Kind 2 is the resource
 * sharing notice's privacy link (app.alnezo.screen.DialogContentLambda): the link's text is opened
 * as its address (inferred: no file names another).
 */
class ContextAction(val context: Context, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.appsalt_privacy_link))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
