package link;

/** Stand-in for a media-extractor library's link handler: the URL of a page and the id taken from it. */
public class LinkHandler {
    public final String url;
    public final String id;

    public LinkHandler(String url, String id) {
        this.url = url;
        this.id = id;
    }
}
