/*
 * Records where an episode sits: invoking it puts the captured anchor into the shared map under
 * the episode's whole number, and skips episodes whose number is null.
 */
package app.download.ui;

import com.app.mlounge.data.remote.model.HiAnimeEpisode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import interaction.ItemAnchor;

/**
 * Stores {@link #value} in {@link #episodeMap} under the episode's number, if it has one.
 */
public final class EpisodeMapLambda implements Function0 {
    public final int kind;
    public final HiAnimeEpisode episode;
    public final Map episodeMap;
    public final ItemAnchor value;

    public EpisodeMapLambda(HiAnimeEpisode episode, Map episodeMap, ItemAnchor value, int kind) { this.kind = kind; this.episode = episode; this.episodeMap = episodeMap; this.value = value; }

    @Override public Object invoke() {
        // Both kinds run the same code. Because intValue truncates, numbers 12 and 12.5 both land
        // on key 12, and the later put replaces the earlier anchor.
        switch (kind) {
            case 0: { Number number = episode.getNumber(); if (number != null) { int ordinal = number.intValue(); episodeMap.put(ordinal, value); } return Unit.INSTANCE; }
            default: { Number number = episode.getNumber(); if (number != null) { int ordinal = number.intValue(); episodeMap.put(ordinal, value); } return Unit.INSTANCE; }
        }
    }
}
