// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaSource: a single-file source over
// a data source factory and the extractors it would demux with. Nothing is demuxed: preparing it
// reads only what gives the duration, an MP4's movie header ('mvhd') or an HLS playlist's segment
// durations (the first variant's, for a master playlist), and a master playlist's audio renditions
// as its audio track group, since SubtitleFormatter hands adaptive streams over as progressive
// sources too.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProgressiveMediaSource implements n6.a_2 {
    public final MediaItem mediaItem;
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    private volatile List<TrackGroup> trackGroups = Collections.emptyList();

    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public List<TrackGroup> getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long readDurationMs() throws IOException {
        return readDurationMs(mediaItem.uri, 0);
    }

    private long readDurationMs(Uri uri, int depth) throws IOException {
        try (InputStream in = new java.io.BufferedInputStream(dataSourceFactory.createDataSource().open(uri))) {
            in.mark(8);
            byte[] head = new byte[8];
            int n = in.readNBytes(head, 0, head.length);
            in.reset();
            String sniffed = new String(head, 0, n, StandardCharsets.US_ASCII);
            if (sniffed.startsWith("#EXTM3U")) {
                return playlistDurationMs(uri, in, depth);
            }
            // Only an MP4 (its first box a file type box) is read further; other containers give none.
            return n == 8 && sniffed.endsWith("ftyp") ? mp4DurationMs(new DataInputStream(in), Long.MAX_VALUE) : TIME_UNSET;
        }
    }

    /** The sum of a media playlist's #EXTINF durations; a master playlist's first variant's. */
    private long playlistDurationMs(Uri uri, InputStream in, int depth) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        double seconds = 0;
        boolean segments = false;
        boolean variant = false;
        List<Format> audio = new ArrayList<>();
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXT-X-MEDIA:") && "AUDIO".equals(attribute(line, "TYPE"))) {
                audio.add(new Format(attribute(line, "NAME"), attribute(line, "LANGUAGE"),
                        "YES".equals(attribute(line, "DEFAULT")) ? C.SELECTION_FLAG_DEFAULT : 0));
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (line.startsWith("#EXTINF:")) {
                int end = line.indexOf(',');
                seconds += Double.parseDouble(line.substring(8, end < 0 ? line.length() : end).trim());
                segments = true;
            } else if (variant && !line.isEmpty() && !line.startsWith("#")) {
                if (!audio.isEmpty()) {
                    trackGroups = Collections.singletonList(new TrackGroup(C.TRACK_TYPE_AUDIO, audio.toArray(new Format[0])));
                }
                return depth > 0 ? TIME_UNSET : readDurationMs(Uri.parse(java.net.URI.create(uri.toString()).resolve(line).toString()), depth + 1);
            }
        }
        return segments ? Math.round(seconds * 1000) : TIME_UNSET;
    }

    /** An attribute's value on a playlist tag line, quoted or not; null when the line lacks it. */
    private static String attribute(String line, String name) {
        Matcher m = Pattern.compile("[:,]" + name + "=(\"([^\"]*)\"|[^,]*)").matcher(line);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
    }

    /** The duration of an MP4's 'mvhd' box (in 'moov'), in its timescale. */
    private static long mp4DurationMs(DataInputStream in, long limit) throws IOException {
        long read = 0;
        while (read < limit) {
            long size;
            int type;
            try {
                size = in.readInt() & 0xffffffffL;
                type = in.readInt();
            } catch (EOFException e) {
                return TIME_UNSET;
            }
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == 0x6d6f6f76) { // moov
                return mp4DurationMs(in, size == 0 ? Long.MAX_VALUE : size - header);
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                in.skipNBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                return timescale == 0 || duration == (version == 1 ? -1L : 0xffffffffL) ? TIME_UNSET : duration * 1000 / timescale;
            }
            if (size == 0 || size < header) {
                return TIME_UNSET;
            }
            in.skipNBytes(size - header);
            read += size;
        }
        return TIME_UNSET;
    }

    private static final long TIME_UNSET = -9223372036854775807L;

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;
        public final ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this(dataSourceFactory, null);
        }

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsFactory);
        }
    }
}
