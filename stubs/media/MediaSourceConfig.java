package media;

/** Stand-in for the media3 source configuration app/jobs/Holder.process reads the source of. */
public final class MediaSourceConfig {
    public final Object source;

    public MediaSourceConfig(Object source) {
        this.source = source;
    }
}
