// Stand-in for media3's MediaItem under its obfuscated name q5.a0_2, the form the inlined
// MediaItem.Builder.build() makes: a media item whose URI is its local configuration's.
package q5;

import androidx.media3.common.MediaItem;

public final class a0_2 extends MediaItem {
    public final u_2 clipping;
    public final w_2 localConfiguration;
    public final v_2 liveConfiguration;
    public final d0_2 mediaMetadata;
    public final x_2 requestMetadata;

    public a0_2(String mediaId, u_2 clipping, w_2 localConfiguration, v_2 liveConfiguration, d0_2 mediaMetadata, x_2 requestMetadata) {
        super(mediaId, localConfiguration == null ? null : localConfiguration.a);
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
