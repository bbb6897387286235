package com.app.mlounge.data.remote.model;

/** An artist in a chart or search answer. */
public record MusicArtist(String name, String id, String imageUrl) {
    // The components under the getter names the list and click actions read.
    public String getName() { return name; }
    public String getId() { return id; }
    public String getImageUrl() { return imageUrl; }
    // No music source gives an artist description (the search card's subtitle stays empty).
    public String getDescription() { return null; }
}
