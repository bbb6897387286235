/*
 * Builds a Fetcher for the given data, request options and loader holder.
 */
package app.fetch;

import app.config2.ImageSource2;
import app.jobs.ImageLoaderHolder;

public interface FetcherFactory {
    Fetcher create(Object data, ImageSource2 options, ImageLoaderHolder imageLoaderHolder);
}
