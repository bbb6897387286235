package screen

/** A view whose session keeps the listeners registered on it (ListLambda case 1 adds one, its disposer takes it off). */
class ViewState(@JvmField val session: Session) {
    class Session {
        @JvmField val listeners = mutableListOf<Any?>()
    }
}
