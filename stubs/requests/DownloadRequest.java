// Stand-in for a media-extractor library's HTTP request: method, URL, headers (each with its values)
// and the body to send, or null.
package requests;

import java.util.List;
import java.util.Map;

public final class DownloadRequest {
    public final String httpMethod;
    public final String url;
    public final Map<String, List<String>> headers;
    public final byte[] dataToSend;

    public DownloadRequest(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.headers = headers;
        this.dataToSend = dataToSend;
    }
}
