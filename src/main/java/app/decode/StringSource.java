/*
 * Wraps a single string as a DownloadInsertionAdapter data source and stores it unchanged.
 */
package app.decode;

import ka.DownloadInsertionAdapter;

public final class StringSource extends DownloadInsertionAdapter {
    public final String value;

    public StringSource(String string) {
        this.value = string;
    }
}
