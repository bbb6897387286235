package com.app.mlounge.data.remote.model;

/** An album in a chart, search or artist answer. year is the first four characters of its release date. */
public record MusicAlbum(String title, String artist, String id, String coverUrl, String year, String artistId) {
    public MusicAlbum(String title, String artist, String id, String coverUrl, String year) {
        this(title, artist, id, coverUrl, year, null);
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return coverUrl;
    }

    public String getSubtitle() {
        return artist;
    }
}
