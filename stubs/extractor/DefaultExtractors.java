package extractor;

/** Stand-in for media3's shared default extractors, which app/jobs/Holder.process gives back. */
public final class DefaultExtractors {
    public static final DefaultExtractors INSTANCE = new DefaultExtractors();

    private DefaultExtractors() {
    }
}
