package app.detail;

import com.app.mlounge.data.remote.model.ChqStream;

/**
 * The category filter of the sources screen's chips: ALL (every stream), four qualities shown by
 * their label, and OTHER for a stream of no known quality. The Java files name ALL and read the
 * ordinals 0 to 5 and label (LazyItemContent kind 2); the four qualities are inferred.
 */
public enum Category {
    ALL(""),
    UHD("4K"),
    FHD("1080p"),
    HD("720p"),
    SD("480p"),
    OTHER("");

    public final String label;

    Category(String label) {
        this.label = label;
    }

    /** The quality chip of [stream]: its quality (or name) naming 4K/2160p, 1080p, 720p or 480p/SD, else OTHER. */
    public static Category of(ChqStream stream) {
        String text = ((stream.getQuality() != null ? stream.getQuality() : "") + " " + (stream.getName() != null ? stream.getName() : "")).toLowerCase();
        if (text.contains("4k") || text.contains("2160")) return UHD;
        if (text.contains("1080")) return FHD;
        if (text.contains("720")) return HD;
        if (text.contains("480") || text.contains("sd")) return SD;
        return OTHER;
    }
}
