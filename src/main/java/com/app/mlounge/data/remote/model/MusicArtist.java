package com.app.mlounge.data.remote.model;

/** An artist in a chart or search answer. */
public record MusicArtist(String name, String id, String imageUrl) {
}
