// Stand-in for a media-extractor library's Downloader (the HTTP client the extractors read pages with),
// under the name R8 gave it: execute sends one request and gives its whole response.
package tasks;

import requests.DownloadRequest;
import responses.DownloadResponse;

public abstract class AsyncTaskRunner {
    public final int kind;

    protected AsyncTaskRunner(int kind) {
        this.kind = kind;
    }

    public abstract DownloadResponse execute(DownloadRequest request) throws Exception;
}
