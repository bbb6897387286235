package app.player

/** A follow-up action run once a job has completed. */
fun interface Callback2 {
    fun execute()
}
