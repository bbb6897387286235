package profile

import androidx.compose.runtime.MutableState

/** What a credential submit reports (kind 1): an error goes to the error state; a profile clears the input and finishes. */
@Suppress("UNCHECKED_CAST")
class ProfileCallback(private val onDone: Function0<*>, nameState: MutableState<*>, errorState: MutableState<*>, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    private val nameState = nameState as MutableState<Any?>
    private val errorState = errorState as MutableState<Any?>

    override fun invoke(profile: Any?, error: Any?) {
        if (profile == null) {
            errorState.value = error
            return
        }
        errorState.value = null
        nameState.value = ""
        onDone()
    }
}
