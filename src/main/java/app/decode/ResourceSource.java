/*
 * Identifies an Android resource by package name and numeric id, as a DownloadInsertionAdapter
 * data source.
 */
package app.decode;

import ka.DownloadInsertionAdapter;

public final class ResourceSource extends DownloadInsertionAdapter {
    public final String packageName;
    public final int resId;

    public ResourceSource(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }
}
