package com.app.mlounge.data.remote.model;

import java.util.List;

/** An album with its tracks. */
public record MusicAlbumDetail(String id, String title, String artist, String coverUrl, String year, String genre, List<MusicTrack> tracks) {
}
