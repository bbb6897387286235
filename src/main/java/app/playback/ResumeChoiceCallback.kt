package app.playback

/** The resume prompt's buttons: [choice] 0 restarts, 1 resumes; [onChoice] gets whether to resume. */
class ResumeChoiceCallback(private val choice: Int, private val onChoice: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onChoice(choice == 1)
}
