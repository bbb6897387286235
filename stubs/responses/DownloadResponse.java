// Stand-in for a media-extractor library's HTTP response: status code and message, headers, the body
// as text and the URL it came from.
package responses;

import java.util.List;
import java.util.Map;

public final class DownloadResponse {
    public final int responseCode;
    public final String responseMessage;
    public final Map<String, List<String>> responseHeaders;
    public final String responseBody;
    public final String latestUrl;

    public DownloadResponse(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders,
                            String responseBody, String latestUrl) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.latestUrl = latestUrl;
    }
}
