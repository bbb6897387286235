package callbacks

/** Something that can be set off again without arguments (SwitchTask kind 18: the adult grid's retry). */
fun interface Trigger {
    fun fire()
}
