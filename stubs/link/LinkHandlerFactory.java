package link;

/** Stand-in for a media-extractor library's link handler factory: the kind of links a service takes. */
public class LinkHandlerFactory {
    public final String kind;

    public LinkHandlerFactory(String kind) {
        this.kind = kind;
    }
}
