package feature;

/** Stand-in for a media-extractor library's service info: the service's name. */
public class ServiceFeature {
    public final String name;

    public ServiceFeature(String name) {
        this.name = name;
    }
}
