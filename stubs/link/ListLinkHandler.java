package link;

/** Stand-in for a media-extractor library's link handler of a list page (a channel, playlist or feed). */
public class ListLinkHandler extends LinkHandler {
    public ListLinkHandler(String url, String id) {
        super(url, id);
    }
}
