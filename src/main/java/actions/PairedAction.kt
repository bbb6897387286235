package actions

import android.content.Context

/**
 * The click actions R8 merged under one class; the kind picks the action. Kind 27 is the resource
 * sharing notice's Okay (app.alnezo.screen.DialogContentLambda): the answer to the consent, yes,
 * goes to [onAnswer]. [context] is the one the notice was shown in (inferred: no file reads it).
 */
class PairedAction(val kind: Int, val context: Context, val onAnswer: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() {
        onAnswer(true)
    }
}
