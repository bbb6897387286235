/*
 * Wraps an AssetFileDescriptor as a DownloadInsertionAdapter data source and keeps the descriptor,
 * as given, in a public field.
 */
package app.decode;

import android.content.res.AssetFileDescriptor;

import ka.DownloadInsertionAdapter;

public final class AssetFileDescriptorSource extends DownloadInsertionAdapter {
    public final AssetFileDescriptor assetFd;

    public AssetFileDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
        this.assetFd = assetFileDescriptor;
    }
}
