package com.app.mlounge.data.remote.model;

/** A song that the music stream lookup found for a search; source names where id plays from. */
public record MusicMatch(String id, String title, String source) {
}
