/*
 * Declares two getters: request options as a DownloadInsertionAdapter, and a Renderable data
 * source.
 */
package app.config2;

import app.jobs.Renderable;
import ka.DownloadInsertionAdapter;

public interface Collector {

    DownloadInsertionAdapter getRequestOptions();

    Renderable getDataSource();

}
