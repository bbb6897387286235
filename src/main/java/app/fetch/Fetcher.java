/*
 * Contract for producing a fetch result object from a navigation configuration.
 */
package app.fetch;

import app.ixrivo.flow.NavConfig;

public interface Fetcher {
    Object fetch(NavConfig navConfig);
}
