package extractor;

/** Stand-in for media3's extractor set type that app/jobs/Holder.build names as its result. */
public final class ExtractorSet {
}
